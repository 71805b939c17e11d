/*
 * Tests of DispatchUtil.dispatch, with the example's host view and plug-in playing the host.
 */
package kd.opmc.pmd.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Map;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kd.bos.context.RequestContext;
import kd.bos.form.FormShowParameter;
import kd.bos.form.ShowType;
import kd.opmc.pmd.common.example.Example.HostView;
import kd.opmc.pmd.common.example.Example.PerffilePlugin;

class DispatchUtilTest {

    @Test
    void dispatchShowsTheJobFormModallyOverTheView() {
        // The user is set on this thread's RequestContext before dispatch, which the job's
        // runByUserId of 7 is expected to reflect.
        RequestContext.get().setCurrUserId(7L);
        // "root-1" is expected back as rootPageId, "page-1" as parentPageId, and "pmd" as both
        // appId and ServiceAppId.
        HostView view = new HostView("page-1", "root-1", "pmd");
        DispatchUtil.dispatch(new PerffilePlugin(view), Map.of("id", 42), "a.Task", "pmd_progress", "Sync", "close", true);

        FormShowParameter shown = view.getShown();
        assertEquals("pmd_progress", shown.getFormId());
        assertEquals(ShowType.Modal, shown.getOpenStyle().getShowType());
        assertEquals("Sync", shown.getCaption());
        assertEquals("pmd", shown.getCustomParams().get("ServiceAppId"));
        // The job form travels as a JSON string under the custom param sch_clientjobinfo, so it is
        // parsed back with Gson before its fields are checked.
        JsonObject form = JsonParser.parseString((String) shown.getCustomParams().get("sch_clientjobinfo")).getAsJsonObject();
        JsonObject job = form.getAsJsonObject("jobInfo");
        assertEquals("pmd", job.get("appId").getAsString());
        assertEquals("REALTIME", job.get("jobType").getAsString());
        assertEquals(7L, job.get("runByUserId").getAsLong());
        assertEquals(42, job.getAsJsonObject("params").get("id").getAsInt());
        assertEquals("a.Task", job.get("taskClassname").getAsString());
        assertEquals("close", form.getAsJsonObject("closeCallBack").get("actionId").getAsString());
        assertEquals(true, form.get("canBackground").getAsBoolean());
        // canStop is expected false although no argument of dispatch sets it.
        assertEquals(false, form.get("canStop").getAsBoolean());
        assertEquals("root-1", form.get("rootPageId").getAsString());
        assertEquals("page-1", form.get("parentPageId").getAsString());
    }

    @Test
    void blankCaptionLeavesTheFormWithoutOne() {
        HostView view = new HostView("page-1", "root-1", "pmd");
        // A caption of one space counts as blank, and the form is expected to keep no caption at
        // all rather than a blank one.
        DispatchUtil.dispatch(new PerffilePlugin(view), Map.of(), "a.Task", "pmd_progress", " ", "close", false);
        assertNull(view.getShown().getCaption());
    }
}
