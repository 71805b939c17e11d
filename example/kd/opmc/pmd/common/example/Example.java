/*
 * The README's example: it plays the host's part (the view, the plug-in, the current user) and
 * calls each job of the library on made-up input, printing what comes back.
 */
package kd.opmc.pmd.common.example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.context.RequestContext;
import kd.bos.form.FormShowParameter;
import kd.bos.form.IFormView;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.query.QFilterHint;
import kd.bos.orm.query.fulltext.QMatches;
import kd.hr.hbp.common.util.HRDateTimeUtils;
import kd.opmc.pmd.common.constants.PerffileChangeConstants;
import kd.opmc.pmd.common.constants.PerffileConstants;
import kd.opmc.pmd.common.constants.PerffilePageConstants;
import kd.opmc.pmd.common.utils.CommonUtils;
import kd.opmc.pmd.common.utils.DispatchUtil;
import kd.opmc.pmd.common.utils.QFilterUtils;

/**
 * Runs each helper of CommonUtils, DispatchUtil and QFilterUtils once, in order, on made-up input
 * and prints what it returns; DispatchUtilTest reuses the nested HostView and PerffilePlugin to
 * play the host.
 */
public class Example {

    /** The host's view: it has its own page ids and keeps the form it is asked to show. */
    public static class HostView implements IFormView {
        /**
         * The view's own show parameter, filled in by the constructor; DispatchUtilTest expects
         * its root page id to come back as the job form's rootPageId and its service app id as
         * both the job's appId and the shown form's ServiceAppId.
         */
        private final FormShowParameter own = new FormShowParameter();
        private final String pageId;
        /**
         * Stays null until showForm is called, and each later call overwrites it, so getShown
         * gives only the last form shown.
         */
        private FormShowParameter shown;

        public HostView(String pageId, String rootPageId, String serviceAppId) {
            this.pageId = pageId;
            own.setRootPageId(rootPageId);
            own.setServiceAppId(serviceAppId);
        }

        public FormShowParameter getFormShowParameter() {
            return own;
        }

        public String getPageId() {
            return pageId;
        }

        /**
         * Nothing is displayed: the parameter is only recorded, so a caller can read back through
         * getShown what dispatch asked the view to show.
         */
        public void showForm(FormShowParameter parameter) {
            shown = parameter;
        }

        /**
         * Gives null if nothing was shown; main and DispatchUtilTest dereference the result
         * directly, so a dispatch that shows no form ends in a NullPointerException there.
         */
        public FormShowParameter getShown() {
            return shown;
        }
    }

    /** The host's plug-in, holding the view. */
    public static class PerffilePlugin extends AbstractFormPlugin {
        /**
         * The view is set at construction, so it is already in place when the plug-in is handed to
         * DispatchUtil.dispatch and the form it shows lands in this HostView.
         */
        public PerffilePlugin(IFormView view) {
            setView(view);
        }
    }

    public static void main(String[] args) throws Exception {
        // 1. typed casts
        Map<Object, Object> row = new HashMap<>();
        row.put(PerffileConstants.NUMBER, "P001");
        // The value is an Integer, not a String; CommonUtilsTest expects the one-class castMap to
        // let such a value through, since that form checks only the keys.
        row.put(PerffileConstants.BILLNO, 7);
        // CommonUtilsTest expects one element of the wrong type to throw ClassCastException, and a
        // collection that is not a List to give an empty list.
        System.out.println("castList: " + CommonUtils.castList(Arrays.asList("a", "b"), String.class));
        // The second element is not a map; CommonUtilsTest expects it to come back as an empty
        // map, keeping the list's size and order.
        System.out.println("castListMap: " + CommonUtils.castListMap(Arrays.asList(row, "not a map"), String.class));
        System.out.println("castMap: " + CommonUtils.castMap(row, String.class));
        // The two-class form checks the values as well, so Map.of("a", 1) with Integer.class
        // passes, and String.class would throw ClassCastException.
        System.out.println("castMap typed: " + CommonUtils.castMap(Map.of("a", 1), String.class, Integer.class));
        // CommonUtilsTest expects a List given to castSet to give an empty set, not a set of its
        // elements.
        System.out.println("castSet: " + CommonUtils.castSet(Set.of(1L, 2L), Long.class)
                + ", of a list: " + CommonUtils.castSet(List.of(1L), Long.class));

        // 2. and 3. dates
        Date withTime = HRDateTimeUtils.parseDate("2026-03-01 17:45", "yyyy-MM-dd HH:mm");
        Date later = HRDateTimeUtils.parseDate("2026-03-11 09:00", "yyyy-MM-dd HH:mm");
        // Parsed in the JVM's default time zone, so 17:45 truncates to midnight of the same local
        // day.
        System.out.println("truncateDate(" + withTime + "): " + CommonUtils.truncateDate(withTime));
        System.out.println("dateToLocalDate: " + CommonUtils.dateToLocalDate(withTime));
        // CommonUtilsTest expects whole days truncated toward zero: about 9 days and 15 hours
        // gives 9 forward and -9 back.
        System.out.println("dayDiff: " + CommonUtils.dayDiff(withTime, later) + ", back: " + CommonUtils.dayDiff(later, withTime));

        // 4. and 5. ratios and percentages
        System.out.println("substringInteger(1, 3): " + CommonUtils.substringInteger(1, 3)
                + ", (4, 2): " + CommonUtils.substringInteger(4, 2)
                + ", (5, 0): " + CommonUtils.substringInteger(5, 0)
                + ", (2.5, 2): " + CommonUtils.substringInteger(2.5, 2));
        // CommonUtilsTest expects shares that add up to 100%: [1, 1, 1] gives 33.3%, 33.3%, 33.4%,
        // so the last share takes the rounding remainder.
        System.out.println("countPercent([1, 1, 1]): " + CommonUtils.countPercent(Arrays.asList(1, 1, 1))
                + ", ([3, 5, 2, 7]): " + CommonUtils.countPercent(Arrays.asList(3, 5, 2, 7)));

        // 6. newest first, nulls last; MAX_DATE read as a caller would
        Date max = HRDateTimeUtils.parseDate(PerffilePageConstants.MAX_DATE, PerffilePageConstants.DATE_FMT);
        List<Date> dates = new ArrayList<>(Arrays.asList(withTime, null, max, later));
        // Newest first with nulls last, so this prints max, later, withTime, null.
        dates.sort(CommonUtils.dateComparator());
        System.out.println("dateComparator: " + dates);

        // 7. same elements
        System.out.println("isSameElement: " + CommonUtils.isSameElement(Set.of("a", "b"), Set.of("b", "a"))
                + ", " + CommonUtils.isSameElement(Set.of("a", "b"), Set.of("a", "c")));

        // 8. dispatch a background job from a plug-in, as user 1001
        RequestContext.get().setCurrUserId(1001L);
        // The user id was set on this thread's RequestContext just above, before dispatch;
        // DispatchUtilTest expects it as the job's runByUserId, so setting it after dispatch would
        // not reach the job.
        HostView view = new HostView("page-1", "root-1", "pmd");
        Map<String, Object> params = new HashMap<>();
        // These params are expected to reappear unchanged in the jobInfo params inside
        // sch_clientjobinfo.
        params.put(PerffileConstants.PMD_PERFFILE, 42);
        params.put(PerffileChangeConstants.CHGMODE, PerffileChangeConstants.CHGMODE_ADD);
        DispatchUtil.dispatch(new PerffilePlugin(view), params, "kd.opmc.pmd.task.PerffileTask",
                "pmd_progress", "Sync perf files", "syncclose", true);
        // dispatch has already shown the form by the time it returns, so it is read back from the
        // view right away.
        FormShowParameter shown = view.getShown();
        System.out.println("dispatch showed: " + shown.getFormId() + ", " + shown.getOpenStyle().getShowType()
                + ", caption " + shown.getCaption() + ", ServiceAppId " + shown.getCustomParams().get("ServiceAppId"));
        // A JSON string of the job form: jobInfo, closeCallBack with actionId syncclose,
        // canBackground true, canStop false, and the view's root and page ids.
        System.out.println("  sch_clientjobinfo: " + shown.getCustomParams().get("sch_clientjobinfo"));

        // 9. ftlike filters rewritten into like filters
        String name = PerffileChangeConstants.PERSON_NAME;
        String number = PerffileChangeConstants.PERSON_NUMBER;
        // With no hint, DispatchUtilTest's sibling QFilterUtilsTest expects the value wrapped on
        // both sides, as name like '%zhang%'.
        System.out.println("plain: " + QFilterUtils.parseFtlike(new QFilter(name, "ftlike", "zhang")));
        // The slot value packs properties and values as "p1,p2|v"; every property is paired with
        // every value and the likes are joined by OR.
        System.out.println("match slot: " + QFilterUtils.parseFtlike(
                new QFilter(QMatches.MATCH_SLOT, "ftlike", name + "," + number + "|zhang")));
        // The multi-value's white-space parts must all match, so zhang and san become two likes on
        // the name joined by AND.
        System.out.println("multi-value: " + QFilterUtils.parseFtlike(
                new QFilter(QMatches.MULTI_VALUE_MATCH_SLOT, "ftlike", name + "|zhang san")));
        // STARTWITH puts the % only after the value, as number like 'P00%'.
        System.out.println("start-with: " + QFilterUtils.parseFtlike(
                new QFilter(number, "ftlike", "P00", QFilterHint.STARTWITH)));
    }
}
