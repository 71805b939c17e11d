/*
 * Form and entry keys, date defaults and fixed default ids for the perf file pages.
 */
package kd.opmc.pmd.common.constants;

/**
 * @description: 绩效档案常量
 */
public interface PerffilePageConstants {

    String PMD_PERFFILE_DETAIL = "pmd_perffile_detail";// 被考核人绩效档案单据标识
    String POLICYENTRYENTITY = "policyentryentity";// 绩效档案考核方案分录
    String ACTIVITYENTRYENTITY = "activityentryentity";// 个人活动
    String RESULTENTRYENTITY = "resultentryentity"; //当期考核结果;
    String EMPENTRYENTITY = "empentryentity";//过程记录;
    String PMD_PERFFILE_BASE = "pmd_perffile_base";// 基本信息单据标识
    String PMD_PERFFILE = "pmd_perffile";// 绩效档案单据标识
    /**
     * MAX_DATE is written in the DATE_FMT pattern, so parsing it with that pattern yields a Date.
     */
    String MAX_DATE = "2999-12-31";// 最大日期
    String DATE_FMT = "yyyy-MM-dd";// 日期格式
    String ADMINORG_ID = "adminorg_id";// 管理组织 id
    String ADCCOMAP = "advconap";
    Long DEFULTE_POLICY = 1441864770587216896L;// 考核方案默认值
    Long DEFULTE_PMDPERSON = 1090L;// 绩效负责人默认人员
    String HBSS_LICEXPIRE = "hbss_licexpire";
}
