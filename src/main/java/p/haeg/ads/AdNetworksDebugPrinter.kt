/*
 * Builds a boxed text table of the configured ad network adapters and writes it to the log as one
 * message. A fixed header comes first, then one row per adapterConfigs entry, whose four columns
 * are centered by appendTableCell with spaces from appendSpaces.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk

fun printAdapterTable(supportedAdapters: SupportedAdapters, needToPrint: Boolean) {
    // Nothing is built unless the caller asks for it and the registry does not report debugging as
    // disabled.
    if (needToPrint && !AdSdkVersionRegistry.isDebugDisabled()) {
        val stringBuilder = StringBuilder()
        stringBuilder.appendLine(" ")
            .appendLine("                  ")
            .appendLine("                         +--------------------------------------------------------------------+")
            .appendLine("                         |##########             AD NETWORKS DEBUGGER               ##########|")
            .appendLine("                         |##########                    MIBEFEN                    ##########|")
            .appendLine("                         |##########               SDK Version - 2.15.3             ##########|")
            .appendLine("                         |##########       SDK Is Blocking All Test - ${AdSdkManager.instance.blockingAllTests}         ##########|")
            .appendLine("                         |########## API KEY - ${SdkRuntimeInfo.instance.apiKey} ##########|")
            .appendLine("                         +--------------------------------------------------------------------+")
            .appendLine("     +--------------------------------------------------------------------------------------------------------+")
            .appendLine("     |         NETWORKS        |   Core SDK Version  |      Supported SDK Versions    |        Status         |")
            .append("     ----------------------------------------------------------------------------------------------------------")
        supportedAdapters.adapterConfigs.forEach { adapter ->
            stringBuilder.appendLine()
            // Three networks get a fixed label, and every other key is shown as its display name
            // in upper case.
            var tableItem: String = if (adapter.key == AdSdk.VUNGLE) {
                "LiftoffMonetize(${adapter.key.getDisplayName().uppercase()})"
            } else if (adapter.key == AdSdk.FYBER) {
                "DTExchange (Fyber)"
            } else if (adapter.key == AdSdk.FACEBOOK) {
                "Meta (Facebook)"
            } else {
                adapter.key.getDisplayName().uppercase()
            }
            stringBuilder.append("     |")
            // Widths 25, 21, 32 and 23 match the spans between the header's pipes. Rows line up
            // only while each value is at least two characters narrower than its width.
            appendTableCell(tableItem, 25, stringBuilder)
            tableItem = adapter.value.currentAdapterVersion
            appendTableCell(tableItem, 21, stringBuilder)
            tableItem = adapter.value.adVersionRange
            appendTableCell(tableItem, 32, stringBuilder)
            tableItem = adapter.value.adapterStatus.toString()
            appendTableCell(tableItem, 23, stringBuilder)
        }
        stringBuilder.appendLine().append("     +--------------------------------------------------------------------------------------------------------+").appendLine().append("  ")
        Logger2.logMessage(stringBuilder.toString())
    }
}

fun appendTableCell(tableItem: String, tableItemLength: Int, stringBuilder: StringBuilder) {
    // appendSpaces writes count + 1 spaces, so the left gap is (width - length) / 2. The right gap
    // gets the same through paddings - 1 and the single space, plus one more when the difference
    // is odd. Example: "ABC" in width 25 gives 11 spaces, ABC, 11 spaces and a pipe. A value at
    // least as long as the width gets only one or two spaces and the pipe.
    val paddings = (tableItemLength - tableItem.length) / 2 - 1
    appendSpaces(stringBuilder, paddings)
    stringBuilder.append(tableItem)
    appendSpaces(stringBuilder, paddings - 1)
    stringBuilder.append(" ")
    if ((tableItemLength - tableItem.length) % 2 != 0) stringBuilder.append(" ")
    stringBuilder.append("|")
}

fun appendSpaces(stringBuilder: StringBuilder, count: Int) {
    if (count >= 0) {
        // The range is inclusive, so a count of 0 still writes one space, and a negative count
        // writes none.
        for (i in 0..count) {
            stringBuilder.append(" ")
        }
    }
}
