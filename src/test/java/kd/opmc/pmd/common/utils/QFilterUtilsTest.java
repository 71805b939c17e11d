/*
 * Tests of QFilterUtils.parseFtlike, read through the filters' condition text.
 */
package kd.opmc.pmd.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import kd.bos.orm.query.QFilter;
import kd.bos.orm.query.QFilterHint;
import kd.bos.orm.query.fulltext.QMatches;
import kd.opmc.pmd.common.constants.PerffileChangeConstants;

class QFilterUtilsTest {

    /**
     * The expected texts below spell these constants as person.name and person.number, so the
     * tests depend on those values.
     */
    private static final String NAME = PerffileChangeConstants.PERSON_NAME;
    private static final String NUMBER = PerffileChangeConstants.PERSON_NUMBER;

    /**
     * String.valueOf turns a null result into the text "null", so emptyMatchGivesNull calls
     * parseFtlike directly.
     */
    private static String parse(String property, String value, QFilterHint hint) {
        return String.valueOf(QFilterUtils.parseFtlike(new QFilter(property, "ftlike", value, hint)));
    }

    @Test
    void plainPropertyBecomesOneLike() {
        assertEquals("person.name like '%zhang%'", parse(NAME, "zhang", null));
    }

    @Test
    void slotsExpandIntoOrAndAnd() {
        // Properties form the outer loop: name with a, then b, then number with a, then b, all
        // joined by OR.
        assertEquals("person.name like '%a%' OR person.name like '%b%' OR person.number like '%a%' OR person.number like '%b%'",
                parse(QMatches.MATCH_SLOT, NAME + "," + NUMBER + "|a,b", null));
        // Each value's white-space parts are joined by AND, and the values by OR; the brackets
        // come from the operator changing.
        assertEquals("(person.name like '%zhang%' AND person.name like '%san%') OR person.name like '%li%'",
                parse(QMatches.MULTI_VALUE_MATCH_SLOT, NAME + "|zhang san,li", null));
    }

    @Test
    void hintsKeepTheValueUnwrapped() {
        // STARTWITH keeps only a trailing %, while CONTAINS wraps the value on both sides.
        assertEquals("person.number like 'P0%'", parse(NUMBER, "P0", QFilterHint.STARTWITH));
        assertEquals("person.number like '%P0%'", parse(NUMBER, "P0", QFilterHint.CONTAINS));
        assertEquals("person.name like 'zh%' AND person.name like 'sa%'",
                parse(QMatches.MULTI_VALUE_MATCH_SLOT, NAME + "|zh sa", QFilterHint.STARTWITH));
    }

    @Test
    void emptyMatchGivesNull() {
        // A slot with no properties, or no values, gives null instead of a filter.
        assertNull(QFilterUtils.parseFtlike(new QFilter(QMatches.MATCH_SLOT, "ftlike", "|a")));
        assertNull(QFilterUtils.parseFtlike(new QFilter(QMatches.MATCH_SLOT, "ftlike", NAME + "|")));
    }
}
