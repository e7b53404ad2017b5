/*
 * Builds the ordered row list for the basketball form tab and pushes it to a FormView. loadForm
 * stores the match and form content and starts the list with a filter row. It then picks one of
 * four form sets by the ordinal of filter. For that set it adds a home header with its match rows,
 * then the caller's ad rows, then an away header with its match rows. Each match row pairs a match
 * with one character of the team's form string.
 */
package app.match.basket.delegates;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketFormAwayContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketFormHomeContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchFormContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamFormContent;
import com.evtedor.livescores.presentation.ui.basketball.match.form.row.BasketFormMatchRow;
import com.evtedor.livescores.presentation.ui.basketball.match.form.row.BasketFormTeamRow;
import com.evtedor.livescores.presentation.ui.shared.form.row.FormFilterRow;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.datetime.InputUtils;
import app.formfilter.ui.FormFilterAdapter.FilterMode;
import app.matchdetail.nav.ViewMarker;

import java.util.ArrayList;
import java.util.List;

public class BasketFormPresenter extends BasePresenter<FormView> {
    /**
     * Holds the last form content passed to loadForm, which may be null.
     */
    public BasketMatchFormContent matchForm;
    public BasketMatchContent matchContent;
    /**
     * Chooses which form set loadForm reads, by its position in FilterMode. loadForm reads it on
     * every call, so changing it and calling loadForm again rebuilds the list.
     */
    public FilterMode filter = FilterMode.ALL_COMPS_ALL_GAMES;

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    /**
     * Builds the home header row. An id or name that InputUtils.isNotEmptyString rejects becomes
     * "", and the third team field is always "". It passes true where createAwayTeamRow passes
     * false.
     */
    public final BasketFormTeamRow createHomeTeamRow(BasketMatchFormContent formContent) {
        String str = formContent.homeTeamId;
        if (!InputUtils.isNotEmptyString(str)) {
            str = "";
        }
        String str2 = formContent.homeTeamName;
        if (!InputUtils.isNotEmptyString(str2)) {
            str2 = "";
        }
        return new BasketFormTeamRow(new BasketTeamContent(str, str2, ""), true);
    }

    /**
     * Works like createHomeTeamRow, but reads the away id and name and passes false.
     */
    public final BasketFormTeamRow createAwayTeamRow(BasketMatchFormContent formContent) {
        String str = formContent.awayTeamId;
        if (!InputUtils.isNotEmptyString(str)) {
            str = "";
        }
        String str2 = formContent.awayTeamName;
        if (!InputUtils.isNotEmptyString(str2)) {
            str2 = "";
        }
        return new BasketFormTeamRow(new BasketTeamContent(str, str2, ""), false);
    }

    /**
     * Turns one form character, for example 'W', into a one-character status string for the row.
     */
    public final BasketFormMatchRow createMatchRow(BasketMatchContent basketMatchContent, char c, boolean firstRow) {
        return new BasketFormMatchRow(basketMatchContent, String.valueOf(c), firstRow);
    }

    public void loadForm(BasketMatchContent basketMatchContent, BasketMatchFormContent basketMatchFormContent, List<ViewMarker> list) {
        // Whichever away loop runs shares this flag, so only the first away match row added gets
        // true. Each home loop has its own flag for the same purpose.
        boolean flag = true;
        this.matchContent = basketMatchContent;
        this.matchForm = basketMatchFormContent;
        ArrayList<ViewMarker> arrayList = new ArrayList<>();
        // The filter row comes first in every case, even when no form set is shown.
        arrayList.add(new FormFilterRow(this.matchContent));
        // Ordinals 0 to 3 map in order to formFirst, formThird, formSecond and formFourth. Any
        // other ordinal leaves only the filter row, without the caller's ad rows.
        int ordinal = this.filter.ordinal();
        if (ordinal == 0) {
            BasketFormHomeContent basketFormHomeContent = basketMatchFormContent != null ? basketMatchFormContent.homeForm : null;
            // The home section is skipped when the form content, its home form or the chosen set
            // is null. It is also skipped when the set is the shared EMPTY instance, and only that
            // instance, since this is an identity check.
            if (!(basketFormHomeContent == null || basketFormHomeContent.formFirst == null || basketFormHomeContent.formFirst == BasketTeamFormContent.EMPTY)) {
                arrayList.add(createHomeTeamRow(basketMatchFormContent));
                String str = basketFormHomeContent.formFirst.form;
                boolean flag2 = true;
                // Rows are added only for indexes that also exist in the form string. With five
                // matches and form "WLW", three rows are added with statuses W, L and W, and
                // matches four and five get no row.
                for (int i = 0; i < basketFormHomeContent.formFirst.matches.size(); i++) {
                    if (str.length() > i) {
                        // The first row added gets true, and every later row gets false.
                        arrayList.add(createMatchRow(basketFormHomeContent.formFirst.matches.get(i), str.charAt(i), flag2));
                        flag2 = false;
                    }
                }
            }
            // The caller's ad rows always sit between the home and away sections, even when either
            // section is skipped.
            arrayList.addAll(list);
            BasketFormAwayContent basketFormAwayContent = basketMatchFormContent != null ? basketMatchFormContent.awayForm : null;
            if (!(basketFormAwayContent == null || basketFormAwayContent.formFirst == null || basketFormAwayContent.formFirst == BasketTeamFormContent.EMPTY)) {
                arrayList.add(createAwayTeamRow(basketMatchFormContent));
                String str2 = basketFormAwayContent.formFirst.form;
                for (int i2 = 0; i2 < basketFormAwayContent.formFirst.matches.size(); i2++) {
                    if (str2.length() > i2) {
                        arrayList.add(createMatchRow(basketFormAwayContent.formFirst.matches.get(i2), str2.charAt(i2), flag));
                        flag = false;
                    }
                }
            }
        } else if (ordinal == 1) {
            // Ordinal 1 reads formThird. The rest of this branch mirrors ordinal 0.
            BasketFormHomeContent basketFormHomeContent2 = basketMatchFormContent != null ? basketMatchFormContent.homeForm : null;
            if (!(basketFormHomeContent2 == null || basketFormHomeContent2.formThird == null || basketFormHomeContent2.formThird == BasketTeamFormContent.EMPTY)) {
                arrayList.add(createHomeTeamRow(basketMatchFormContent));
                String str3 = basketFormHomeContent2.formThird.form;
                boolean flag3 = true;
                for (int i3 = 0; i3 < basketFormHomeContent2.formThird.matches.size(); i3++) {
                    if (str3.length() > i3) {
                        arrayList.add(createMatchRow(basketFormHomeContent2.formThird.matches.get(i3), str3.charAt(i3), flag3));
                        flag3 = false;
                    }
                }
            }
            arrayList.addAll(list);
            BasketFormAwayContent basketFormAwayContent2 = basketMatchFormContent != null ? basketMatchFormContent.awayForm : null;
            if (!(basketFormAwayContent2 == null || basketFormAwayContent2.formThird == null || basketFormAwayContent2.formThird == BasketTeamFormContent.EMPTY)) {
                arrayList.add(createAwayTeamRow(basketMatchFormContent));
                String str4 = basketFormAwayContent2.formThird.form;
                for (int i4 = 0; i4 < basketFormAwayContent2.formThird.matches.size(); i4++) {
                    if (str4.length() > i4) {
                        arrayList.add(createMatchRow(basketFormAwayContent2.formThird.matches.get(i4), str4.charAt(i4), flag));
                        flag = false;
                    }
                }
            }
        } else if (ordinal == 2) {
            // Ordinal 2 reads formSecond, otherwise mirroring ordinal 0.
            BasketFormHomeContent basketFormHomeContent3 = basketMatchFormContent != null ? basketMatchFormContent.homeForm : null;
            if (!(basketFormHomeContent3 == null || basketFormHomeContent3.formSecond == null || basketFormHomeContent3.formSecond == BasketTeamFormContent.EMPTY)) {
                arrayList.add(createHomeTeamRow(basketMatchFormContent));
                String str5 = basketFormHomeContent3.formSecond.form;
                boolean flag4 = true;
                for (int i5 = 0; i5 < basketFormHomeContent3.formSecond.matches.size(); i5++) {
                    if (str5.length() > i5) {
                        arrayList.add(createMatchRow(basketFormHomeContent3.formSecond.matches.get(i5), str5.charAt(i5), flag4));
                        flag4 = false;
                    }
                }
            }
            arrayList.addAll(list);
            BasketFormAwayContent basketFormAwayContent3 = basketMatchFormContent != null ? basketMatchFormContent.awayForm : null;
            if (!(basketFormAwayContent3 == null || basketFormAwayContent3.formSecond == null || basketFormAwayContent3.formSecond == BasketTeamFormContent.EMPTY)) {
                arrayList.add(createAwayTeamRow(basketMatchFormContent));
                String str6 = basketFormAwayContent3.formSecond.form;
                for (int i6 = 0; i6 < basketFormAwayContent3.formSecond.matches.size(); i6++) {
                    if (str6.length() > i6) {
                        arrayList.add(createMatchRow(basketFormAwayContent3.formSecond.matches.get(i6), str6.charAt(i6), flag));
                        flag = false;
                    }
                }
            }
        } else if (ordinal == 3) {
            // Ordinal 3 reads formFourth, otherwise mirroring ordinal 0.
            BasketFormHomeContent basketFormHomeContent4 = basketMatchFormContent != null ? basketMatchFormContent.homeForm : null;
            if (!(basketFormHomeContent4 == null || basketFormHomeContent4.formFourth == null || basketFormHomeContent4.formFourth == BasketTeamFormContent.EMPTY)) {
                arrayList.add(createHomeTeamRow(basketMatchFormContent));
                String str7 = basketFormHomeContent4.formFourth.form;
                boolean flag5 = true;
                for (int i7 = 0; i7 < basketFormHomeContent4.formFourth.matches.size(); i7++) {
                    if (str7.length() > i7) {
                        arrayList.add(createMatchRow(basketFormHomeContent4.formFourth.matches.get(i7), str7.charAt(i7), flag5));
                        flag5 = false;
                    }
                }
            }
            arrayList.addAll(list);
            BasketFormAwayContent basketFormAwayContent4 = basketMatchFormContent != null ? basketMatchFormContent.awayForm : null;
            if (!(basketFormAwayContent4 == null || basketFormAwayContent4.formFourth == null || basketFormAwayContent4.formFourth == BasketTeamFormContent.EMPTY)) {
                arrayList.add(createAwayTeamRow(basketMatchFormContent));
                String str8 = basketFormAwayContent4.formFourth.form;
                for (int i8 = 0; i8 < basketFormAwayContent4.formFourth.matches.size(); i8++) {
                    if (str8.length() > i8) {
                        arrayList.add(createMatchRow(basketFormAwayContent4.formFourth.matches.get(i8), str8.charAt(i8), flag));
                        flag = false;
                    }
                }
            }
        }
        // With no attached view the built list is dropped, though matchContent and matchForm are
        // still updated. showForm runs before refresh, so the view has the rows before it redraws.
        if (hasView()) {
            FormView formView = this.view;
            formView.showForm(arrayList);
            formView.refresh();
        }
    }
}
