/*
 * Memberless type; RemoteStatusListener and CastSessionLogger cast it to
 * ChromeCastService.ChromeCastServiceListener.
 */
package app.cast.session

interface ServiceCallback
