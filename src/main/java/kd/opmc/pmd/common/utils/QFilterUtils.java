/*
 * Rewrites a full-text ftlike QFilter into an equivalent tree of ordinary like filters. It expands
 * the filter's packed properties and values, keeps a start-with or contains hint when the original
 * carries one, and otherwise wraps each value in % wildcards.
 */
package kd.opmc.pmd.common.utils;

import kd.bos.orm.impl.ORMUtil;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.query.QFilterHint;
import kd.bos.orm.query.fulltext.QMatches;

/**
 * @description: QFilter  相关
 */
public class QFilterUtils {

    /**
     * The class holds only static methods and cannot be instantiated from outside.
     */
    private QFilterUtils() {

    }

    /**
     * 解析ftlike 查询转 like 查询
     * @param qFilter
     * @return
     */
    public static QFilter parseFtlike(QFilter qFilter) {
        QMatches.Match match;
        // A match-slot property packs several properties and values into its origin value and is
        // decoded; any other property becomes a one-property, one-value match.
        if (QMatches._isMatchSolt(qFilter.getProperty())) {
            match = QMatches.__decode(String.valueOf(qFilter.getOriginValue()));
        } else {
            match = new QMatches.Match(new String[]{String.valueOf(qFilter.getOriginValue())},
                    new String[]{qFilter.getProperty()});
        }
        boolean isMultiValue = QMatches.__isMultiValueMatchSolt(qFilter.getProperty());
        QFilter ret = null;
        String compareType = "like";
        // Every property and value pair is OR'd into the result. For example, properties name and
        // number with value "ab" and no hint give name like %ab% OR number like %ab%.
        for (String property : match.getProperties()) {
            for (String value: match.getValues()) {
                if (!isMultiValue) {
                    QFilter f;
                    if (ORMUtil.isFtlikeStartWith(qFilter.getQFilterHint())) {
                        f = new QFilter(property, compareType, value, QFilterHint.STARTWITH);
                    } else if (ORMUtil.isFtlikeContains(qFilter.getQFilterHint())) {
                        f = new QFilter(property, compareType, value, QFilterHint.CONTAINS);
                    } else {
                        value = "%" + value + "%";
                        f = new QFilter(property, compareType, value);
                    }
                    ret = ret == null ? f : ret.or(f);
                } else {
                    // In a multi-value slot, each value splits into parts that must all match, so
                    // the parts are AND'd before being OR'd with the other pairs.
                    String[] andVS = QMatches.splitMultiValue(value);
                    QFilter f = null;
                    for (String v: andVS) {
                        QFilter ff;
                        if (ORMUtil.isFtlikeStartWith(qFilter.getQFilterHint())) {
                            ff = new QFilter(property, compareType, v, QFilterHint.STARTWITH);
                        } else if (ORMUtil.isFtlikeContains(qFilter.getQFilterHint())) {
                            ff = new QFilter(property, compareType, v, QFilterHint.CONTAINS);
                        } else {
                            v = "%" + v + "%";
                            ff = new QFilter(property, compareType, v);
                        }
                        f = f == null ? ff : f.and(ff);
                    }

                    ret = ret == null ? f : ret.or(f);
                }
            }
        }

        // Returns null when the match has no properties or no values, so callers must handle a
        // null filter.
        return ret;
    }
}
