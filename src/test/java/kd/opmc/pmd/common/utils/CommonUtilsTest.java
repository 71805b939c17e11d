/*
 * Tests of CommonUtils: one a job, with the branches that its comments promise.
 */
package kd.opmc.pmd.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import kd.hr.hbp.common.util.HRDateTimeUtils;
import kd.opmc.pmd.common.constants.PerffilePageConstants;

class CommonUtilsTest {

    /**
     * SimpleDateFormat parses in the JVM's default time zone, so every date built here is local
     * time to the minute.
     */
    private static Date at(String text) throws Exception {
        return HRDateTimeUtils.parseDate(text, "yyyy-MM-dd HH:mm");
    }

    @Test
    void castsKeepTypedElementsAndRejectOthers() {
        assertEquals(List.of("a", "b"), CommonUtils.castList(List.of("a", "b"), String.class));
        // A single element of the wrong type fails the whole cast instead of being dropped.
        assertThrows(ClassCastException.class, () -> CommonUtils.castList(List.of("a", 1), String.class));
        // A Set is not a List, so it gives an empty list rather than an exception.
        assertTrue(CommonUtils.castList(Set.of("a"), String.class).isEmpty());
        // The string "x" becomes an empty map at the same position, so the list keeps its size.
        assertEquals(List.of(Map.of("k", 1), Map.of()), CommonUtils.castListMap(List.of(Map.of("k", 1), "x"), String.class));
        assertEquals(Map.of("k", 1), CommonUtils.castMap(Map.of("k", 1), String.class));
        // The value 1 is an Integer, so the value-type check throws.
        assertThrows(ClassCastException.class, () -> CommonUtils.castMap(Map.of("k", 1), String.class, String.class));
        assertEquals(Set.of(1L), CommonUtils.castSet(Set.of(1L), Long.class));
        assertTrue(CommonUtils.castSet(List.of(1L), Long.class).isEmpty());
    }

    @Test
    void truncateDateDropsTheTime() throws Exception {
        assertEquals(at("2026-03-01 00:00"), CommonUtils.truncateDate(at("2026-03-01 17:45")));
    }

    @Test
    void dayDiffTruncatesTowardZero() throws Exception {
        Date start = at("2026-03-01 10:00");
        Date nearlyTwoDays = at("2026-03-03 09:00");
        // 1 day and 23 hours counts as 1 whole day.
        assertEquals(1, CommonUtils.dayDiff(start, nearlyTwoDays));
        // Reversed it gives -1, not -2, so the count truncates toward zero rather than flooring.
        assertEquals(-1, CommonUtils.dayDiff(nearlyTwoDays, start));
    }

    @Test
    void substringIntegerGivesOneDecimal() {
        assertEquals("0.3", CommonUtils.substringInteger(1, 3));
        // 4 / 2 is exact, so the text carries no ".0".
        assertEquals("2", CommonUtils.substringInteger(4, 2));
        // A zero divisor gives "0" instead of an exception or Infinity.
        assertEquals("0", CommonUtils.substringInteger(4, 0));
        assertEquals("2.5", CommonUtils.substringInteger(7.5, 3));
        assertEquals("0", CommonUtils.substringInteger(7.5, 0));
    }

    @Test
    void countPercentAddsUpToOneHundred() {
        // 33.3 + 33.3 + 33.4 = 100: the last share absorbs the remainder.
        assertEquals(List.of("33.3%", "33.3%", "33.4%"), CommonUtils.countPercent(Arrays.asList(1, 1, 1)));
        // A zero total gives 0% for each count instead of dividing by zero.
        assertEquals(List.of("0%", "0%"), CommonUtils.countPercent(Arrays.asList(0, 0)));
        assertEquals(List.of("100%"), CommonUtils.countPercent(List.of(5)));
    }

    @Test
    void dateComparatorPutsNewestFirstAndNullsLast() throws Exception {
        Date max = HRDateTimeUtils.parseDate(PerffilePageConstants.MAX_DATE, PerffilePageConstants.DATE_FMT);
        Date early = at("2026-03-01 10:00");
        List<Date> dates = new ArrayList<>(Arrays.asList(null, early, max, null));
        dates.sort(CommonUtils.dateComparator());
        // Both nulls sink to the end and the latest date comes first.
        assertEquals(Arrays.asList(max, early, null, null), dates);
    }

    @Test
    void isSameElementComparesContents() {
        assertTrue(CommonUtils.isSameElement(Set.of("a", "b"), Set.of("b", "a")));
        assertFalse(CommonUtils.isSameElement(Set.of("a", "b"), Set.of("a", "c")));
        assertFalse(CommonUtils.isSameElement(Set.of("a"), Set.of("a", "b")));
        // Two nulls count as the same, while null against a set counts as different.
        assertTrue(CommonUtils.isSameElement(null, null));
        assertFalse(CommonUtils.isSameElement(Set.of("a"), null));
    }
}
