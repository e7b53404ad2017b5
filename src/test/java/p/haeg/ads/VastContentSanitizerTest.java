package p.haeg.ads;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The stored VAST content loses its HTML resources, also where their markup runs over several lines.
 */
@RunWith(RobolectricTestRunner.class)
public class VastContentSanitizerTest {

    @Test
    public void htmlResourcesAreStrippedAlsoOverLineBreaks() throws Exception {
        JSONObject content = new JSONObject().put("ge_vast_content",
                "<Creative><HTMLResource>\n<div>ad</div>\n</HTMLResource><StaticResource>a.png</StaticResource></Creative>");

        VastContentSanitizer.INSTANCE.sanitize(content);

        assertEquals("<Creative><StaticResource>a.png</StaticResource></Creative>", content.getString("ge_vast_content"));
    }
}
