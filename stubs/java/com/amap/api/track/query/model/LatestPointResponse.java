/*
 * Stand-in for the AMap track service: the answer to a latest-point query, which the app never asks.
 */
package com.amap.api.track.query.model;

public class LatestPointResponse {
}
