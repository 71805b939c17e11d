/*
 * Stand-in for the kd.bos ORM's query filter: one condition, to which and/or join further filters
 * into a tree, and toString renders that tree as readable condition text, the hint applied to the
 * value's pattern.
 */
package kd.bos.orm.query;

import java.util.ArrayList;
import java.util.List;

public class QFilter {

    private final String property;
    private final String compareType;
    private final Object value;
    private final QFilterHint hint;
    private final List<String> ops = new ArrayList<>();
    private final List<QFilter> nests = new ArrayList<>();

    public QFilter(String property, String compareType, Object value) {
        this(property, compareType, value, null);
    }

    public QFilter(String property, String compareType, Object value, QFilterHint hint) {
        this.property = property;
        this.compareType = compareType;
        this.value = value;
        this.hint = hint;
    }

    public String getProperty() {
        return property;
    }

    public Object getOriginValue() {
        return value;
    }

    public QFilterHint getQFilterHint() {
        return hint;
    }

    public QFilter and(QFilter filter) {
        return join("AND", filter);
    }

    public QFilter or(QFilter filter) {
        return join("OR", filter);
    }

    private QFilter join(String op, QFilter filter) {
        ops.add(op);
        nests.add(filter);
        return this;
    }

    @Override
    public String toString() {
        String pattern = hint == QFilterHint.STARTWITH ? value + "%"
                : hint == QFilterHint.CONTAINS ? "%" + value + "%" : String.valueOf(value);
        String text = property + " " + compareType + " '" + pattern + "'";
        // Joins apply left to right: a change of operator brackets what came before.
        for (int i = 0; i < nests.size(); i++) {
            if (i > 0 && !ops.get(i).equals(ops.get(i - 1))) {
                text = "(" + text + ")";
            }
            QFilter nest = nests.get(i);
            text += " " + ops.get(i) + " " + (nest.nests.isEmpty() ? nest : "(" + nest + ")");
        }
        return text;
    }
}
