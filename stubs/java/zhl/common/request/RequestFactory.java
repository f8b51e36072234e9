// Stand-in for the request client library's RequestFactory, written from its callers: builds the
// Request of a type number with the data type its reply is read as.
package zhl.common.request;

import com.google.gson.reflect.TypeToken;
import com.pelbelor.qiaokao.aphone.assistant.entity.rsp.RspExamListItem;
import com.pelbelor.qiaokao.aphone.assistant.entity.rsp.RspOtherTeacherVideo;
import com.pelbelor.qiaokao.aphone.common.entity.CommonConfigEntity;
import com.pelbelor.qiaokao.aphone.common.entity.UserEntity;
import com.pelbelor.qiaokao.aphone.me.entity.AreaInfo;
import com.pelbelor.qiaokao.aphone.me.entity.RspCenterEntity;
import com.pelbelor.qiaokao.aphone.me.entity.SchoolInfo;
import com.pelbelor.qiaokao.aphone.me.entity.SpokenConfigEntity;
import com.pelbelor.qiaokao.aphone.subscribe.entity.OrgInfoEntity;

import java.util.List;

public final class RequestFactory {

    private RequestFactory() {
    }

    /**
     * 1 user (), 2 centre info (BaseReqEntity), 3 update user (Map of changed fields), 4 areas (),
     * 5 schools (int area id), 6 videos (), 7 video of a question (String ques_guid),
     * 8 org info (ReqOrgInfo), 30 and 108 config (String key).
     */
    public static Request create(int type, Object... params) {
        switch (type) {
            case 1:
            case 3:
                return new Request(type, UserEntity.class, params);
            case 2:
                return new Request(type, RspCenterEntity.class, params);
            case 4:
                return new Request(type, TypeToken.getParameterized(List.class, AreaInfo.class).getType(), params);
            case 5:
                return new Request(type, TypeToken.getParameterized(List.class, SchoolInfo.class).getType(), params);
            case 6:
                return new Request(type, TypeToken.getParameterized(List.class, RspExamListItem.class).getType(), params);
            case 7:
                return new Request(type, RspOtherTeacherVideo.class, params);
            case 8:
                return new Request(type, OrgInfoEntity.class, params);
            case 30:
                return new Request(type, SpokenConfigEntity.class, params);
            case 108:
                return new Request(type, CommonConfigEntity.class, params);
            default:
                throw new IllegalArgumentException("unknown request type " + type);
        }
    }
}
