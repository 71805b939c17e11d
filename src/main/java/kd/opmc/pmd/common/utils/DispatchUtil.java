/*
 * Starts a realtime background job for the "pmd" app and shows its progress in a modal form over
 * the calling view. The public dispatch only reorders its arguments. The private overloads build
 * the JobInfo, wrap it in a JobFormInfo with a caption and a close callback, and then serialize it
 * into the progress form's custom parameters. When the progress form closes, the CloseCallBack
 * routes back to the given plugin under actionId.
 */
package kd.opmc.pmd.common.utils;

import java.util.Map;
import java.util.UUID;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.form.CloseCallBack;
import kd.bos.form.FormShowParameter;
import kd.bos.form.IFormView;
import kd.bos.form.ShowType;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.lang.Lang;
import kd.bos.schedule.api.JobInfo;
import kd.bos.schedule.api.JobType;
import kd.bos.schedule.form.JobFormInfo;

public class DispatchUtil {

    /**
     * The private overload takes canBackground and actionId in swapped order, so both are passed
     * by position here and must not be mixed up.
     */
    public static void dispatch(AbstractFormPlugin plugin, Map<String, Object> params, String taskClassname, String progressFormId, String caption,String actionId, boolean canBackground) {
        dispatch(plugin, params, taskClassname, progressFormId, caption, canBackground, actionId);
    }

    private static void dispatch(AbstractFormPlugin plugin, Map<String, Object> params, String taskClassname, String progressFormId, String caption, boolean canBackground, String actionId) {
        // A fresh random UUID becomes the job id on every call, so each dispatch starts a separate
        // job instance, run as the current user in the current language.
        JobInfo jobInfo = new JobInfo();
        //设置应用标识
        jobInfo.setAppId("pmd");
        //设置任务类型
        jobInfo.setJobType(JobType.REALTIME);
        //设置发起任务用户
        jobInfo.setRunByUserId(RequestContext.get().getCurrUserId());
        //生成uuid作为instanceID
        jobInfo.setId(UUID.randomUUID().toString());
        //自定义业务参数
        jobInfo.setParams(params);
        //设置任务类路径并在此类实现自定义算法
        jobInfo.setTaskClassname(taskClassname);
        //任务运行语言
        jobInfo.setRunByLang(Lang.get());

        //关闭进度条的回调函数
        CloseCallBack closeCallBack = new CloseCallBack(plugin, actionId);

        JobFormInfo jobFormInfo = new JobFormInfo(jobInfo);
        jobFormInfo.setCaption(caption);
        jobFormInfo.setCloseCallBack(closeCallBack);
        // 是否允许后台运行
        jobFormInfo.setCanBackground(canBackground);
        // 禁止用户手动取消任务
        jobFormInfo.setCanStop(false);

        DispatchUtil.dispatch(jobFormInfo, plugin.getView(), progressFormId);
    }

    private static void dispatch(JobFormInfo jobFormInfo, IFormView view, String progressFormId) {
        // Setting the root and parent page ids ties the progress form to the calling view. They
        // must be set before the JobFormInfo is serialized below, or they are missing from the
        // JSON.
        jobFormInfo.setRootPageId(view.getFormShowParameter().getRootPageId());
        jobFormInfo.setParentPageId(view.getPageId());
        FormShowParameter showParameter = new FormShowParameter();
        showParameter.setFormId(progressFormId);
        showParameter.getOpenStyle().setShowType(ShowType.Modal);
        // A blank caption falls back to the job's name, which this class never sets.
        if (StringUtils.isNotBlank(jobFormInfo.getCaption())) {
            showParameter.setCaption(jobFormInfo.getCaption());
        } else if (StringUtils.isNotBlank(jobFormInfo.getJobInfo().getName())) {
            showParameter.setCaption(jobFormInfo.getJobInfo().getName());
        }

        showParameter.setShowTitle(true);
        showParameter.getCustomParams().put("ServiceAppId", view.getFormShowParameter().getServiceAppId());
        // The whole JobFormInfo travels as a JSON string under the "sch_clientjobinfo" key, next
        // to the caller's ServiceAppId, so it must be serialized after every setter above.
        String jobInfoStr = SerializationUtils.toJsonString(jobFormInfo);
        showParameter.getCustomParams().put("sch_clientjobinfo", jobInfoStr);
        showParameter.setCloseCallBack(jobFormInfo.getCloseCallBack());
        view.showForm(showParameter);
    }
}
