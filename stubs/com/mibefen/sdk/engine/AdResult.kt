// Stand-in for com.mibefen.sdk.engine.AdResult of the MibeFen SDK (not served by Maven): the
// outcome of screening one ad.
package com.mibefen.sdk.engine

class AdResult(val adStateResult: AdStateResult)
