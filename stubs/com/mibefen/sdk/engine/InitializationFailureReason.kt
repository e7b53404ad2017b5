// Stand-in for com.mibefen.sdk.engine.InitializationFailureReason of the MibeFen SDK (not served
// by Maven).
package com.mibefen.sdk.engine

class InitializationFailureReason(val readableHumanReason: String)
