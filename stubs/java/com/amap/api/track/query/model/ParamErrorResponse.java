/*
 * Stand-in for the AMap track service: the answer to a request with wrong parameters. The stand-in
 * reports a failure in the request's own answer instead, so none is made.
 */
package com.amap.api.track.query.model;

public class ParamErrorResponse {
}
