/*
 * Field and entity keys for the perf file, the org perf file and the employment records they draw
 * on, with labor-relation and post-type code values. Several names here (PERSON, EMPLOYEE, BSED,
 * COMPANY, ADMINORG, JOB, LABORRELSTATUS) also appear in PerffileChangeConstants, some with
 * different values. A class that implements both interfaces must qualify such names with the
 * interface name, because the simple reference is ambiguous and will not compile.
 */
package kd.opmc.pmd.common.constants;

/**
 * @description: 绩效档案异动联动修改常量
 */
public interface PerffileConstants {

    String PMD_PERFFILE = "pmd_perffile";// 绩效档案单据标识
    String PMD_ORGPERFFILE = "pmd_orgperffile";// 组织绩效档案


    /**
     * 任职经历
     */
    String DEPEMP = "depemp"; // 任职经历
    String DEPEMP_ID = "depemp.id";
    /**
     * PMDGROUP and ORG are different keys, so the one to use depends on whether the perf file or
     * the org perf file is being read, as their comments show.
     */
    String PMDGROUP = "pmdorg";// 绩效管理组织
    String ORG = "org";// 绩效管理组织(组织绩效档案)

    String PMDGROUP_ID = "pmdorg.id";// 绩效管理组织 id
    String PMDPERSON = "pmdperson";// 绩效负责人
    String PMDPERSON_ID = "pmdperson.id";// 绩效负责人
    String NUMBER = "number";
    String ASSESSPERIOD = "assessperiod";// 考核期间
    String ASSESSMODE = "assessmode";// 考核方式
    String ARCHIVESSTATUS = "archivesstatus";// 档案状态

    String PERSON = "person";//'员工'(任职经历)
    String PERSON_ID = "person.id";//'员工'(任职经历) id
    String EMPLOYEE = "employee";//'人员信息'
    String EMPLOYEE_ID = "employee.id";// '人员信息' id
    String AFFILIATEADMINORG = "affiliateadminorg";//'所属行政组织'
    String AFFILIATEADMINORG_ID = "affiliateadminorg.id";//'所属行政组织' id
    String ISESCROW = "isescrow";//'是否托管'
    String BSED = "bsed";//'生效日期'
    String BSLED = "bsled";//'失效日期'
    String START_DATE = "startdate";//'考核起始日期'
    String END_DATE = "enddate";//'考核结束日期'
    String POLICYFIELD = "policyfield";//'考核方案字段'
    String POLICY = "policy";// 考核方案
    String POLICY_ID = "policy.id";//  考核方案id

    // 任职信息
    String EMPPOSORGREL = "empposorgrel";
    String ADMINORG = "adminorg";// 行政组织
    String ADMINORG_ID =  "adminorg.id";// 行政组织
    String EMPPOSREL= "empposrel";// 任职信息
    String EMPPOSREL_ID = "empposrel.id";// 任职信息
    /**
     * LABORREL_EMPLOY and FULL_TIME_JOB hold the same string, so a value that matches one also
     * matches the other; only the field being compared tells them apart.
     */
    String LABORREL_EMPLOY = "1010_S" ;// 劳动关系为入职
    String LABORREL_INTERNSHIP = "1020_S" ;// 劳动关系为实习
    String LABORREL_REHIRE = "1040_S" ;// 劳动关系为返聘
    String BUSINESSSTATUS = "businessstatus";//'业务状态'
    /**
     * LABORRELSTATUS and POSTYPE are paths to the number of a referenced record, unlike POSTTYPE,
     * which names the reference field itself.
     */
    String LABORRELSTATUS = "employee.laborrelstatus.number";// 劳动关系状态
    String POSTYPE = "postype.number";// 任职经历类型(岗位)
    String FULL_TIME_JOB = "1010_S";// 主岗
    String FSEQ ="fseq";// 序号
    // 人员信息
    String HEAD_PICTURE = "person.headsculpture";
    String DEPEMP_NAME = "depemp.person.name";
    String DEPEMP_NUMBER = "depemp.person.number";
    //基础信息
    String INIT_DATA_SOURCE = "initdatasource";
    String DATA_SOURCE = "datasource";
    String INIT_STATUS = "initstatus";
    String BILL_STATUS = "billstatus";
    String ISCURRENTVERSION = "iscurrentversion";
    String PERSON_NUMBER = "person.number";
    String PERSON_NAME = "person.name";
    String COMPANY = "company";//'组织'
    String COMPANY_ID = "company.id";//'组织'
    String POSTTYPE = "postype";//'岗位类型'
    String ISPRIMARY = "isprimary";//'是否主任职经历'
    String EMPLOYE_DATE = "employedate";//'入职日期'


    String JOB = "job";//'岗位'
    String BILLNO = "billno";// 单据编号
    String JOB_SEQ="jobseq";// 岗位序列
    String JOB_FAMILY="jobfamily";// 岗位族类
    String JOB_CLASS="jobclass";// 岗位职种
    String JOB_LEVEL="joblevel";// 岗位职等
    String JOB_GRADE="jobgrade";// 岗位职级
    String FINISH_DATE = "finishdate";// 完成时间

}
