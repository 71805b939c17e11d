/*
 * Static helpers for the perf file code: typed casts of loosely typed collections, date truncation
 * and day differences in the system time zone, one-decimal ratio strings, percentage splits, a
 * date ordering and a set equality check. The ratio and percentage methods share one formatting
 * step, a "0.0" DecimalFormat whose trailing ".0" is cut off. countPercent builds on
 * substringInteger and then forces its last share so that the shares add up to 100.
 */
package kd.opmc.pmd.common.utils;

import com.google.common.collect.Lists;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.service.KDDateUtils;
import kd.hr.hbp.common.util.HRCollUtil;
import kd.hr.hbp.common.util.HRDateTimeUtils;

/**
 * 通用方法类
 */
public class CommonUtils {
    private static final Log LOG = LogFactory.getLog(CommonUtils.class);
    private static final String YYYY_MM_DD = "yyyy-MM-dd";

    /**
     * ()安全类型转换
     *
     * @param obj
     * @param clazz
     * @param <T>
     * @return
     */
    @SuppressWarnings({"unchecked"})
    public static <T> List<T> castList(Object obj, Class<T> clazz) {
        // Anything other than a List, including null, yields an empty new list. Each element goes
        // through Class.cast, so one element of the wrong type throws ClassCastException, and null
        // elements pass through as null.
        List<T> result = new ArrayList<T>();
        if (obj instanceof List<?>) {
            for (Object o : (List<?>) obj) {
                result.add(clazz.cast(o));
            }
            return result;
        }
        return result;
    }

    /**
     * ()安全转换成List<Map>
     *
     * @param obj
     * @param keyClazz
     * @param <T>
     * @return
     */
    @SuppressWarnings({"unchecked"})
    public static <T> List<Map<T, Object>> castListMap(Object obj, Class<T> keyClazz) {
        List<Map<T, Object>> result = new ArrayList<Map<T, Object>>();
        if (obj instanceof List<?>) {
            for (Object o : (List<?>) obj) {
                // Each element becomes its own map through castMap, so a non-Map element turns
                // into an empty map instead of being dropped, and the result keeps the input's
                // size and order.
                result.add(castMap(o, keyClazz));
            }
            return result;
        }
        return result;
    }

    /**
     * ()obj安全转换成Map<T,Object>
     *
     * @param obj
     * @param keyClazz
     * @param <T>
     * @return
     */
    @SuppressWarnings({"unchecked"})
    public static <T> Map<T, Object> castMap(Object obj, Class<T> keyClazz) {
        // Only the keys are cast; values are copied into the new map untouched, and a non-Map
        // input gives an empty map.
        Map<T, Object> maps = new HashMap<>(16);
        if (obj instanceof Map<?, ?>) {
            Map<?, ?> map = (Map<?, ?>) obj;
            map.forEach((key, val) -> {
                maps.put(keyClazz.cast(key), val);
            });
        }
        return maps;
    }

    /**
     * ()obj安全转换成Map<T,E>
     *
     * @param obj
     * @param clazz
     * @param eClass
     * @param <T>
     * @param <E>
     * @return
     */
    @SuppressWarnings({"unchecked"})
    public static <T, E> Map<T, E> castMap(Object obj, Class<T> clazz, Class<E> eClass) {
        // Keys and values are both cast, so the first mismatching entry throws and no partial map
        // is returned.
        Map<T, E> maps = new HashMap<>(16);
        if (obj instanceof Map<?, ?>) {
            Map<?, ?> map = (Map<?, ?>) obj;
            map.forEach((key, val) -> {
                maps.put(clazz.cast(key), eClass.cast(val));
            });
        }
        return maps;
    }

    /**
     * ()obj安全转换成Set<T>
     *
     * @param obj
     * @param clazz
     * @param <T>
     * @return
     */
    @SuppressWarnings({"unchecked"})
    public static <T> Set<T> castSet(Object obj, Class<T> clazz) {
        // Only a Set is accepted; a List or any other collection gives an empty set rather than
        // being converted.
        Set<T> set = new HashSet<>();
        if (obj instanceof Set<?>) {
            for (Object o : (Set<?>) obj) {
                set.add(clazz.cast(o));
            }
            return set;
        }
        return set;
    }

    /**
     * ()去掉时间部分，只保留日期
     *
     * @param date 用户入参
     * @return 只含日期的时间
     */
    public static Date truncateDate(Date date) {
        // Formatting to day precision and parsing back drops hours, minutes, seconds and
        // milliseconds. If parsing fails, the error is logged and the original date, time
        // included, is returned.
        String format = HRDateTimeUtils.format(date, YYYY_MM_DD);
        try {
            date = HRDateTimeUtils.parseDate(format, YYYY_MM_DD);
        } catch (ParseException e) {
            LOG.error("date,truncateDate simpleDateFormat error:{},{}", date, e);
        }
        return date;
    }

    /**
     * date到localDate时间类型转换
     *
     * @param date 入参
     * @return 带本地时间的返回值
     */
    public static LocalDateTime dateToLocalDate(Date date) {
        // Converts through the platform's system time zone rather than the JVM default, so the
        // wall-clock fields match that zone; a null date throws NullPointerException.
        return date.toInstant().atZone(KDDateUtils.getSysTimeZone().toZoneId()).toLocalDateTime();
    }

    /**
     * ()计算两个日期相差的天数
     *
     * @param date1 第一个日期
     * @param date2 第二个日期
     * @return
     */
    public static long dayDiff(Date date1, Date date2) {
        // Duration.toDays truncates toward zero, so one day and 23 hours gives 1, and the result
        // is negative when date2 is before date1.
        Duration between = Duration.between(dateToLocalDate(date1), dateToLocalDate(date2));
        return between.toDays();
    }

    /*
     * @description：substringInteger
     * @param dividend 被除数
     * @param divisor 除数
     * @return
     */
    public static String substringInteger(int dividend, int divisor) {
        // A zero divisor returns "0" instead of dividing. Otherwise the quotient is computed in
        // float and rounded to one decimal: 1/3 gives "0.3", 5/2 gives "2.5", and 4/2 gives "2.0",
        // which is cut to "2".
        if (divisor == 0) {
            return "0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        float result = (float) dividend / divisor;
        String formatResult = decimalFormat.format(result);
        return formatResult.endsWith(".0") ? formatResult.substring(0, formatResult.length() - 2) : formatResult;
    }

    /*
     * @description：substringInteger
     * @param dividend 被除数
     * @param divisor 除数
     * @return
     */
    public static String substringInteger(double dividend, int divisor) {
        // Works like the int overload, but the double dividend is narrowed to float before
        // dividing, so it keeps only float precision.
        if (divisor == 0) {
            return "0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        float result = (float) dividend / divisor;
        String formatResult = decimalFormat.format(result);
        return formatResult.endsWith(".0") ? formatResult.substring(0, formatResult.length() - 2) : formatResult;
    }

    /**
     * 集合百分占比计算
     *
     * @param numList
     * @return
     */
    public static List<String> countPercent(List<Integer> numList) {
        //获取总和
        int sum = numList.stream().mapToInt(item -> item).sum();
        // An empty list has a sum of 0 and so returns an empty list from the branch below.
        List<String> result = Lists.newArrayListWithExpectedSize(numList.size());
        // 如果总数为0,则返回全0
        if (sum == 0) {
            numList.forEach(item -> {
                result.add("0%");
            });
            return result;
        }

        // 如果数据只有一个,则返回100%
        if (numList.size() == 1) {
            numList.forEach(item -> {
                result.add("100%");
            });
            return result;
        }

        // 将每个数字除以总和
        for (Integer i : numList) {
            // Each share is i*100/sum, computed through the int overload of substringInteger; for
            // example, [1, 1, 1] gives "33.3" three times.
            result.add(substringInteger(i * 100, sum));
        }
        // 使用100减去前int -1 位,获取最后一个值
        double countSum = result.subList(0, result.size() - 1).stream().mapToDouble(Double::parseDouble).sum();
        // The last share is replaced by 100 minus the sum of the earlier rounded shares, so the
        // shares add up to 100. For [1, 1, 1], the first two sum to 66.6 and the last becomes
        // 33.4, giving 33.3%, 33.3% and 33.4%.
        double lastNum = 100.000d - countSum;
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        String formatResult = decimalFormat.format(lastNum);
        formatResult = formatResult.endsWith(".0") ? formatResult.substring(0, formatResult.length() - 2) : formatResult;

        // The loop returns at its last index after appending the corrected share, so with two or
        // more elements the caller gets finalResult, with "%" on every entry.
        List<String> finalResult = Lists.newArrayListWithExpectedSize(numList.size());
        for (int i = 0; i < result.size(); i++) {
            // i为结果集最后一个元素的下脚标,用最后一个替换
            if (i == result.size() - 1) {
                finalResult.add(formatResult + "%");
                return finalResult;
            } else {
                finalResult.add(result.get(i) + "%");
            }
        }
        return result;
    }

    /**
     * 自定义日期排序规则:1、将无穷时间最后面、2、必须降序排列
     *
     * @return
     */
    public static Comparator<Date> dateComparator() {
        // Orders non-null dates newest first and puts nulls after all dates; for example, [d1,
        // null, d2] with d1 before d2 sorts to [d2, d1, null].
        return (Date o1, Date o2) -> {
            if (o1 == null && o2 == null) {
                return 0;
            } else if (o1 == null) {
                return 1;
            } else if (o2 == null) {
                return -1;
            } else {
                return o2.compareTo(o1);
            }
        };
    }


    /**
     * 判断两个集合的元素是否相同
     *
     * @param set1
     * @param set2
     * @param <V>
     * @return
     */
    public static <V> boolean isSameElement(Set<V> set1, Set<V> set2) {
        // Two nulls count as equal and one null as unequal. For non-null sets, a size mismatch
        // returns early, and then each set is checked for elements missing from the other.
        if (set1 == null || set2 == null) {
            return set1 == null && set2 == null;
        }

        if (set1.size() != set2.size()) {
            return false;
        }

        List<V> set1HaveSet2Not = set1.stream().filter(v -> !set2.contains(v)).collect(Collectors.toList());
        List<V> set2HaveSet1Not = set2.stream().filter(v -> !set1.contains(v)).collect(Collectors.toList());

        return HRCollUtil.isEmpty(set1HaveSet2Not) && HRCollUtil.isEmpty(set2HaveSet1Not);
    }


}
