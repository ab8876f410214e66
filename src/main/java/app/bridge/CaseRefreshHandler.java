package app.bridge;

import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.CreateFollowUpVO;

import app.followup2.FollowUpRepository;

import app.patient.data.AppPreference;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.Collections;
import io.reactivex.functions.Function;

/**
 * End of the follow-up chain, after the consultation request: a failed answer (code -1) ends the
 * chain in an error, as the steps before it do; otherwise the created follow-up is fetched again
 * (followup/get), and its answer, with the case's pricing, is the result.
 */
public final class CaseRefreshHandler implements Function {
    public final FollowUpRepository service;
    public final CreateFollowUpVO createFollowUpVO;
    public final int kind;

    public CaseRefreshHandler(FollowUpRepository service, CreateFollowUpVO createFollowUpVO, int kind) {
        this.service = service;
        this.createFollowUpVO = createFollowUpVO;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        BaseResponse response = (BaseResponse) o;
        if (response.getCode() == -1) {
            return Observable.error(new RuntimeException("Error sending the case. Please try again later."));
        }
        String cookie = AppPreference.getInstance().prefs.getString("VOLLEY_COOKIE", "");
        return service.masterApis.getFollowUp(cookie, Collections.singletonMap("id", createFollowUpVO.getData().getId()))
                .retry(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
