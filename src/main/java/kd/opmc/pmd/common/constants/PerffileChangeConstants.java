/*
 * Shared string keys for the perf file change bill, its detail entity and their fields, plus a few
 * fixed code values. As interface fields they are implicitly public static final compile-time
 * constants, so callers compile the literal into their own code and must be rebuilt after a value
 * here changes.
 */
package kd.opmc.pmd.common.constants;

public interface PerffileChangeConstants {

    String PMD_PERFFILE_CHANGE = "pmd_perffilechange";
    String PMD_PERFFILE_CHANGE_DETAIL = "pmd_perffilechangedetail";
    String CHG_RECORD = "chgrecord";
    String PERSON = "person";
    String EMPLOYEE = "employee";
    String DEPEMPB = "depempb";
    /**
     * Keys ending in ".id" are dotted paths to the id of the record a reference field points to,
     * while the bare key names the field itself.
     */
    String DEPEMPB_ID = "depempb.id";
    String DEPEMPA = "depempa";
    String DEPEMPA_ID = "depempa.id";
    String CHANGE_TYPE = "changetype";
    String AFFILIATEORGB = "affiliateorgb";
    String AFFILIATEORGA = "affiliateorga";
    String EMPPOSRELB = "empposrelb";
    String EMPPOSRELA = "empposrela";
    String PERFORGB = "perforgb";
    String PERFORGA = "perforga";
    String PERFORG = "org";
    String BSED = "bsed";
    String BSLED = "bsled";
    String ADVISE = "advise";
    String CHGMODE = "chgmode";
    String ACTION = "action";
    /**
     * The three change-mode codes are distinct strings, so an equality check against one of them
     * selects exactly one mode.
     */
    String CHGMODE_ADD = "0";
    String CHGMODE_MODIFY = "1";
    String CHGMODE_CANCEL = "2";
    String PROCESS_STATUS = "processstatus";
    String IS_MANAGED = "ismanaged";
    String EMP_GROUP = "empgroup";
    String POSITION = "position";
    String ASSESS_POLICY = "assesspolicy";
    String ARCHIVE_STATUS = "archivestatus";
    String DATA = "data";
    String DETAIL_TYPE = "detailtype";
    String PERSON_NAME = "person.name";
    String PERSON_NUMBER = "person.number";

    String LABORRELSTATUS = "laborrelstatus";
    String FLOWTYPE = "flowtype";
    String CHANGE_OP = "changeop";
    String P_NAME = "pname";
    String P_NUMBER = "pnumber";
    String COMPANY = "company";
    String ADMINORG = "adminorg";
    String JOB = "job";
    String POSEND_DATE = "posenddate";
    String EMPLOYEE_DATE = "employeedate";
    String CHANGEDATE = "changedate";
    String POS_TYPE = "postype";

    String CREATE_WAY = "createway";
    /**
     * The two create-way codes differ, so a single equality check tells them apart.
     */
    String CREATE_WAY_AUTO = "10";
    String CREATE_WAY_MAN = "20";

    String TBLADD = "tbladd";
    String TBLLEAVE = "tblleave";
    String TBLCANCEL = "tblcancel";

}
