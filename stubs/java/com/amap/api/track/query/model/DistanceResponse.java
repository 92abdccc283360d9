/*
 * Stand-in for the AMap track service: the answer to a distance query, which the app never asks.
 */
package com.amap.api.track.query.model;

public class DistanceResponse {
}
