/*
 * Produces a single DaznContent from a DataDazn response by the same rules as DaznContentMapper:
 * the type string picks a ContentType, and null text fields become empty text. Only "CatchUp",
 * "Highlights", "Live" and "UpComing" are recognised, case-sensitively; a null or different type
 * leaves UNKNOWN while the content is still created. When the wrapper, data or dazn object is
 * null, DaznContent.EMPTY comes back. INSTANCE carries no state and can be reused.
 */
package app.content.mapper2;

import com.evtedor.livescores.data.entities.dazn.DataDazn;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.domain.capabilities.football.match.DaznContent;

public final class DaznContentMapperAlt implements io.reactivex.functions.Function {
    public static final DaznContentMapperAlt INSTANCE = new DaznContentMapperAlt();

    @Override
    public final Object apply(Object obj) {
        ResponseWrapper responseWrapper = (ResponseWrapper) obj;
        // Stays UNKNOWN for a null type or any string outside the four cases, such as "Upcoming"
        // with a lower-case c.
        DaznContent.ContentType contentType = DaznContent.ContentType.UNKNOWN;
        if (!(responseWrapper == null || ((DataDazn) responseWrapper.data) == null)) {
            if (((DataDazn) responseWrapper.data).dazn != null) {
                if (((DataDazn) responseWrapper.data).dazn.type != null) {
                    String type = ((DataDazn) responseWrapper.data).dazn.type;
                    switch (type) {
                        case "CatchUp":
                            contentType = DaznContent.ContentType.CATCH_UP;
                            break;
                        case "Highlights":
                            contentType = DaznContent.ContentType.HIGHLIGHTS;
                            break;
                        case "Live":
                            contentType = DaznContent.ContentType.LIVE;
                            break;
                        case "UpComing":
                            contentType = DaznContent.ContentType.UP_COMING;
                            break;
                        default:
                            break;
                    }
                }
                // Passes type, language, country, title, imageUrl, start, end and expire in that
                // order, substituting "" for every null so no text argument is ever null.
                return new DaznContent(contentType, ((DataDazn) responseWrapper.data).dazn.language != null ? ((DataDazn) responseWrapper.data).dazn.language : "", ((DataDazn) responseWrapper.data).dazn.country != null ? ((DataDazn) responseWrapper.data).dazn.country : "", ((DataDazn) responseWrapper.data).dazn.title != null ? ((DataDazn) responseWrapper.data).dazn.title : "", ((DataDazn) responseWrapper.data).dazn.imageUrl != null ? ((DataDazn) responseWrapper.data).dazn.imageUrl : "", ((DataDazn) responseWrapper.data).dazn.start != null ? ((DataDazn) responseWrapper.data).dazn.start : "", ((DataDazn) responseWrapper.data).dazn.end != null ? ((DataDazn) responseWrapper.data).dazn.end : "", ((DataDazn) responseWrapper.data).dazn.expire != null ? ((DataDazn) responseWrapper.data).dazn.expire : "");
            }
        }
        // Returned only when the wrapper, its data or the dazn object is missing.
        return DaznContent.EMPTY;
    }
}
