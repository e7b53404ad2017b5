package app.news.navigation;

import androidx.fragment.app.FragmentManager;

import app.vbz.navigation.VbzDialogNavigator;
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent;
import news.model.LinkType;

public final class NewsContentNavigator {
    /** Opens the article with the default link type and flag. */
    public static void showNewsContent(VbzDialogNavigator vbzDialogNavigator, VbzNewsContent vbzNewsContent, FragmentManager fragmentManager) {
        showNewsContent(vbzDialogNavigator, vbzNewsContent, fragmentManager, null, false, 12, null);
    }

    /** Opens the article for the given link type with the default flag. */
    public static void showNewsContent(VbzDialogNavigator vbzDialogNavigator, VbzNewsContent vbzNewsContent, FragmentManager fragmentManager, LinkType linkType) {
        showNewsContent(vbzDialogNavigator, vbzNewsContent, fragmentManager, linkType, false, 8, null);
    }

    /** Default-argument bridge: mask bit 4 selects the default link type, bit 8 the default flag. */
    public static void showNewsContent(VbzDialogNavigator vbzDialogNavigator, VbzNewsContent vbzNewsContent, FragmentManager fragmentManager, LinkType linkType, boolean flag, int mask, Object marker) {
        // For example, mask 12 applies both defaults and calls with UNKNOWN and false. Mask 0
        // keeps both arguments the caller passed.
        if ((mask & 4) != 0) {
            linkType = LinkType.UNKNOWN;
        }
        if ((mask & 8) != 0) {
            flag = false;
        }
        vbzDialogNavigator.showNewsArticle(vbzNewsContent, fragmentManager, linkType, flag);
    }
}
