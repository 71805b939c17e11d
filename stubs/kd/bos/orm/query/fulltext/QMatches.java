/*
 * Stand-in for the kd.bos ORM's full-text match slots, with a plain format of its own:
 * - a match slot is a filter whose property is "$match"; "$matchmv" is a multi-value match slot;
 * - a slot's origin value packs its properties and values as "p1,p2|v1,v2": each list is
 *   comma-separated, and "|" splits the two;
 * - a multi-value's parts, which must all match, are split by white space.
 */
package kd.bos.orm.query.fulltext;

public class QMatches {

    public static final String MATCH_SLOT = "$match";
    public static final String MULTI_VALUE_MATCH_SLOT = "$matchmv";

    public static boolean _isMatchSolt(String property) {
        return property != null && property.startsWith(MATCH_SLOT);
    }

    public static boolean __isMultiValueMatchSolt(String property) {
        return MULTI_VALUE_MATCH_SLOT.equals(property);
    }

    public static Match __decode(String originValue) {
        int bar = originValue.indexOf('|');
        String properties = bar < 0 ? originValue : originValue.substring(0, bar);
        String values = bar < 0 ? "" : originValue.substring(bar + 1);
        return new Match(split(values, ","), split(properties, ","));
    }

    public static String[] splitMultiValue(String value) {
        return split(value, "\\s+");
    }

    private static String[] split(String text, String regex) {
        String trimmed = text.trim();
        return trimmed.isEmpty() ? new String[0] : trimmed.split(regex);
    }

    public static class Match {

        private final String[] values;
        private final String[] properties;

        public Match(String[] values, String[] properties) {
            this.values = values;
            this.properties = properties;
        }

        public String[] getProperties() {
            return properties;
        }

        public String[] getValues() {
            return values;
        }
    }
}
