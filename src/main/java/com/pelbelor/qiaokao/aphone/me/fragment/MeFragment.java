/*
 * Drives the personal-center screen. It inflates and binds the layout, then gets the person and
 * video view models once the activity exists. It fills the header, balance, coupon, coin,
 * message-badge and membership views whenever the person view model publishes a user. Clicks lead
 * to native activities, to cached local web pages shown in web-view activities, or to config
 * requests whose answers reach onResponse and open a page with the phone number and version code
 * appended. An event-bus registration held from onCreate to onDestroy lets events rebind the
 * header or reload videos, and scrolling fades the user name in over the header height.
 */
package com.pelbelor.qiaokao.aphone.me.fragment;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.FileProvider;
import android.support.v4.print.PrintHelper;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.folioreader.Config;
import com.folioreader.FolioReader;
import com.folioreader.util.AppUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelbelor.qiaokao.aphone.App;
import com.pelbelor.qiaokao.aphone.assistant.activity.ReadBookCampaignActivity;
import com.pelbelor.qiaokao.aphone.assistant.activity.TakePhotoActivity;
import com.pelbelor.qiaokao.aphone.assistant.event.VideoUpdateEvent;
import com.pelbelor.qiaokao.aphone.assistant.viewmodel.TsdVideoViewModel;
import com.pelbelor.qiaokao.aphone.common.activity.CommonWebViewActivity;
import com.pelbelor.qiaokao.aphone.common.activity.ProgressWebViewActivity;
import com.pelbelor.qiaokao.aphone.common.base.QKBaseFragment;
import com.pelbelor.qiaokao.aphone.common.config.AppConfig;
import com.pelbelor.qiaokao.aphone.common.entity.BaseReqEntity;
import com.pelbelor.qiaokao.aphone.common.entity.CommonConfigEntity;
import com.pelbelor.qiaokao.aphone.common.entity.Resource;
import com.pelbelor.qiaokao.aphone.common.entity.UserEntity;
import com.pelbelor.qiaokao.aphone.common.entity.UserMemberEntity;
import com.pelbelor.qiaokao.aphone.common.util.GradeUtil;
import com.pelbelor.qiaokao.aphone.common.util.ImageLoader;
import com.pelbelor.qiaokao.aphone.common.util.ToastUtil;
import com.pelbelor.qiaokao.aphone.me.activity.AlreadyDownActivity;
import com.pelbelor.qiaokao.aphone.me.activity.PersonInfoActivity;
import com.pelbelor.qiaokao.aphone.me.activity.SchoolSelectActivity;
import com.pelbelor.qiaokao.aphone.me.activity.SettingActivity;
import com.pelbelor.qiaokao.aphone.me.event.UserCenterChangedEvent;
import com.pelbelor.qiaokao.aphone.me.event.UserInfoChangedEvent;
import com.pelbelor.qiaokao.aphone.me.dialog.PraiseDialog;
import com.pelbelor.qiaokao.aphone.me.entity.RspCenterEntity;
import com.pelbelor.qiaokao.aphone.me.entity.SpokenConfigEntity;
import com.pelbelor.qiaokao.aphone.person.viewmodel.PersonViewModel;
import com.pelbelor.zjqk.aphone.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zhl.common.request.Request;
import zhl.common.request.RequestFactory;
import zhl.common.request.RequestListener;
import zhl.common.request.RequestResult;
import zhl.common.utils.DisplayUtils;

/**
 * Acts as its own RequestListener, so every executeRequest issued here answers in onResponse or
 * onFailure, which tell requests apart by their numeric type.
 */
public class MeFragment extends QKBaseFragment implements RequestListener {


    /**
     * Config key sent with the type-30 request; it is also copied into customerAction so
     * onResponse can choose the index fallback over the reward one.
     */
    public static final String customerUrlKey = "en_app_customer_url";

    @BindView(R.id.me_img_user_header)
    CircleImageView meImgUserHeader;
    @BindView(R.id.me_img_user_vip)
    ImageView meImgUserVip;
    @BindView(R.id.me_tv_user_vip)
    TextView meTvUserVip;
    @BindView(R.id.me_tv_user_name)
    TextView meTvUserName;
    @BindView(R.id.tv_me_expiration_time)
    TextView meTvExpirationTime;
    @BindView(R.id.me_tv_account)
    TextView meTvAccount;
    @BindView(R.id.me_tv_msg_account)
    TextView meTvMsgCount;
    @BindView(R.id.me_tv_coupon)
    TextView meTvCoupon;
    @BindView(R.id.me_tv_coin)
    TextView meTvCoin;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.view_title)
    View viewTitle;
    @BindView(R.id.me_tv_title)
    TextView meTvTitle;
    @BindView(R.id.tv_view_school)
    TextView tvViewSchool;
    @BindView(R.id.tv_view_grade)
    TextView tvViewGrade;
    @BindView(R.id.me_img_view_praise)
    ImageView meImgViewPraise;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    private PersonViewModel personViewModel;
    private TsdVideoViewModel tsdVideoViewModel;
    /**
     * Last user shown. It is replaced by App.getUserInfo() at startup and on user-info events, and
     * by each view-model publication. It is the user handed to PersonInfoActivity.
     */
    private UserEntity userEntity;
    /**
     * Created on the first camera request and reused after that.
     */
    private RxPermissions rxPermissions;
    /**
     * Set just before the type-30 request and cleared once its response opens a page; the type-108
     * path never reads it.
     */
    private String customerAction;
    /**
     * Pixel height of the header, read at the end of onActivityCreated and zero before then.
     * Scroll offsets are clamped to it and divided by it to get the name's alpha fraction.
     */
    private int headerHeight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than with the view, so events also arrive while no view
        // exists; onDestroy unregisters, and onUpdateUserEntity checks for a view before binding.
        EventBus.getDefault().register(this);
    }

    /**
     * Holds the ButterKnife bindings for the current view only; onDestroyView releases them.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.me_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields must not be touched until the next onCreateView
        // binds them again.
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both view models are scoped to this fragment through ViewModelProviders.of(this).
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel.class);
        tsdVideoViewModel = ViewModelProviders.of(this).get(TsdVideoViewModel.class);
        // Caps the school label width at the screen width minus 218 dp. On a 1080 px screen at
        // density 3 that is 1080 - 654 = 426 px.
        tvViewSchool.setMaxWidth(DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dip2px(getContext(), 218.0F));
        bindViewModel(personViewModel);

        // Seeds the stored user from the app before the view model publishes anything, so a click
        // on the user-info row has a user to pass.
        userEntity = App.getUserInfo();
        // Observers are attached before initData issues the first request, with this fragment as
        // lifecycle owner.
        observeViewModel();
        initView();
        initData();
        refreshVideo();
        adjustPraiseImageHeight();

        headerHeight = getResources().getDimensionPixelOffset(R.dimen.main_header_height);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the person view model re-fetches each time
        // the screen returns to the foreground.
        refreshUserInfo();
    }

    @OnClick({R.id.me_view_coupon, R.id.me_view_account, R.id.me_view_person_account,
            R.id.me_view_coin, R.id.me_img_view_praise, R.id.me_view_coin_shop, R.id.me_view_course, R.id.me_view_user_info, R.id.me_view_collect_count, R.id.me_view_subscribe,
            R.id.me_view_download, R.id.me_view_practice_history, R.id.me_view_notebook, R.id.me_view_learn_record, R.id.me_view_order,
            R.id.me_view_recommend, R.id.me_view_flow, R.id.me_view_custom, R.id.me_view_card, R.id.tv_view_school, R.id.me_view_take_pic,
            R.id.view_info_member_center, R.id.view_vip, R.id.view_msg, R.id.view_setting, R.id.me_view_evaluate})
    public void onViewClicked(View view) {
        // Each id maps to one destination. Cached local pages go through openWebPage or
        // ProgressWebViewActivity, and the customer row issues a type-30 config request. Coin,
        // coin shop, notebook, practice history and course only show the coming-soon toast.
        switch (view.getId()) {
            case R.id.me_view_user_info:
                // Passes the stored user, which is still the App copy if no publication has
                // arrived yet.
                PersonInfoActivity.start(getActivity(), userEntity);
                break;
            case R.id.me_view_coin:
            case R.id.me_view_coin_shop:
                //暂无该功能
                ToastUtil.show("该功能即将开放");
                break;
            case R.id.me_view_evaluate:
            // The evaluate row and the praise image both open the same dialog.
            case R.id.me_img_view_praise:
                showPraiseDialog();
                break;
            case R.id.me_view_download:
                AlreadyDownActivity.start(getActivity());
                break;
            case R.id.me_view_order:
                //我的订单
                openWebPage("views/pages/order.html");
                break;
            case R.id.me_view_custom:
                // Recorded so onResponse picks the index fallback; it is cleared there after use.
                customerAction = customerUrlKey;
                executeRequest(RequestFactory.create(30, customerUrlKey), this);
                break;
            case R.id.me_view_account:
            case R.id.me_view_person_account:
                // Unlike openWebPage, these rows use the progress web view with its flag set to
                // true.
                ProgressWebViewActivity.start(getContext(), AppConfig.getCacheFilePath("views/pages/account.html"), true);
                break;
            case R.id.me_view_subscribe:
                openWebPage("views/pages/mySubscription.html");
                break;
            case R.id.me_view_flow:
                openWebPage("views/pages/myFocus.html");
                break;
            case R.id.me_view_recommend:
                openWebPage("views/pages/recommend.html");
                break;
            case R.id.me_view_collect_count:
                openWebPage("views/pages/collection.html");
                break;
            case R.id.me_view_notebook:
                //错题本
                ToastUtil.show("该功能即将开放");
                break;
            case R.id.me_view_practice_history:
                //练习记录
                ToastUtil.show("该功能即将开放");
                break;
            case R.id.me_view_learn_record:
                openWebPage("views/pages/record.html");
                break;
            case R.id.me_view_course:
                //我的课程
                ToastUtil.show("该功能即将开放");
                break;
            case R.id.tv_view_school:
                // Reached only while the school label is clickable; bindUserInfo turns clicking
                // off once a school name is known.
                SchoolSelectActivity.start(getActivity(), true);
                break;
            case R.id.me_view_card:
                //激活卡片
                ProgressWebViewActivity.start(getActivity(), AppConfig.getCacheFilePath("views/pages/cardActivate.html"), true);
                break;
            case R.id.me_view_coupon:
                //优惠券
                ProgressWebViewActivity.start(getActivity(), AppConfig.getCacheFilePath("views/pages/cardTicket.html"), true);
                break;
            case R.id.me_view_take_pic:
                // The camera screen opens only after the permission result comes back granted.
                requestCameraPermission();
                break;

            case R.id.view_info_member_center:
            case R.id.view_vip:
                // The member-center row and the VIP badge open the same member-center page.
                ProgressWebViewActivity.start(getContext(), AppConfig.getCacheFilePath("views/pages/memberCenter.html"), true);
                break;

            case R.id.view_msg:
                openWebPage("views/pages/messageBox.html");
                break;

            case R.id.view_setting:
                SettingActivity.start(getActivity());
                break;
        }
    }

    /**
     * Asks for the camera permission through RxPermissions and forwards the boolean result. A
     * denial does nothing.
     */
    private void requestCameraPermission() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }

        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> onCameraPermissionResult(granted));
    }

    /**
     * The throws clause matches the RxJava consumer that the subscribe lambda implements.
     */
    private void onCameraPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            TakePhotoActivity.start(getContext());
        }
    }

    /**
     * Builds the praise dialog with its title text and sends both buttons through
     * onPraiseDialogClick. It is shown with the child fragment manager, so it belongs to this
     * fragment.
     */
    private void showPraiseDialog() {
        PraiseDialog dialog = PraiseDialog.newInstance("全优金牌");
        dialog.setOnDialogClickListener((view, fragment) -> onPraiseDialogClick(view, fragment));
        dialog.show(getChildFragmentManager());
    }

    /**
     * Score opens the store listing, and reward issues a type-108 config request answered in
     * onResponse. Any click, including other ids, dismisses the dialog afterwards.
     */
    private void onPraiseDialogClick(View view, DialogFragment fragment) {
        switch (view.getId()) {
            case R.id.dialog_to_score:
                openAppStore();
                break;

            case R.id.dialog_to_reward:
                executeRequest(RequestFactory.create(108, "en_app_get_reward_url"), this);
                break;
        }

        fragment.dismiss();
    }

    private void openAppStore() {
        try {
            // Uses this app's own package name, so the market URI points at this app's listing.
            String uri = "market://details?id=" + getActivity().getPackageName();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            startActivity(intent);
        } catch (Exception e) {
            showToast("您的手机不支持打开应用商店！");
        }
    }

    /**
     * Resolves a relative page path against the app's cached web files and opens it in the plain
     * web-view activity.
     */
    private void openWebPage(String webPath) {
        String url = AppConfig.getCacheFilePath(webPath);
        CommonWebViewActivity.start(getActivity(), url);
    }

    private void onResourceUpdated(Resource resource) {
        handleResource(resource);
    }

    private void observeViewModel() {
        // Resources go to handleResource, which hides the loading view; users go to onUserUpdated.
        personViewModel.getResourceLiveData().observe(this, resource -> onResourceUpdated(resource));
        personViewModel.userEntityLiveData.observe(this, userEntity -> onUserUpdated(userEntity));
    }

    /**
     * Each published user replaces the stored one, then center data and user fields are rebound
     * and the content view is shown. The user and its rspCenterEntity are dereferenced without
     * checks, so both must be non-null.
     */
    private void onUserUpdated(UserEntity userEntity) {
        this.userEntity = userEntity;

        bindCenterInfo(userEntity.rspCenterEntity);
        bindUserInfo(userEntity);
        showContentView();
    }

    /**
     * Lets the base class handle the resource first, then hides the loading view whatever the
     * status.
     */
    @Override
    protected void handleResource(Resource<String> resource) {
        super.handleResource(resource);
        hideLoadingView();
    }

    /**
     * An empty name sets only the title prompt and leaves the name label as it was. A known school
     * makes the label non-clickable, so the school picker can't be opened from it.
     */
    private void bindUserInfo(UserEntity userEntity) {
        if (!TextUtils.isEmpty(userEntity.name)) {
            meTvTitle.setText(userEntity.name);
            meTvUserName.setText(userEntity.name);
        } else {
            meTvTitle.setText("请完成个人信息");
        }

        if (!TextUtils.isEmpty(userEntity.school_name)) {
            tvViewSchool.setText(userEntity.school_name);
            tvViewSchool.setClickable(false);
        } else {
            tvViewSchool.setText("补充学校");
        }

        // Grade and term must both be positive. For example, grade 7 and term 1 show the grade
        // name followed by the term name in full-width brackets; any zero hides the label with
        // GONE.
        if (userEntity.grade > 0 && userEntity.term > 0) {
            tvViewGrade.setText(GradeUtil.getGradeName(userEntity.grade) + "（" + GradeUtil.getTermName(userEntity.term) + "）");
            if (tvViewGrade.getVisibility() != View.VISIBLE) {
                tvViewGrade.setVisibility(View.VISIBLE);
            }
        } else {
            tvViewGrade.setVisibility(View.GONE);
        }

        ImageLoader.load(meImgUserHeader, userEntity.avatar_url);
    }

    /**
     * 更新中心页面信息
     *
     * @param rspCenterEntity 信息实体
     */
    private void bindCenterInfo(RspCenterEntity rspCenterEntity) {

        // The badge is capped at 99, and the cap is written back into the entity, so 150 shows as
        // 99. With no messages the badge becomes INVISIBLE rather than GONE, keeping its layout
        // space.
        if (rspCenterEntity.message_count > 0) {
            if (meTvMsgCount.getVisibility() != View.VISIBLE) {
                meTvMsgCount.setVisibility(View.VISIBLE);
            }
            if (rspCenterEntity.message_count > 99) {
                rspCenterEntity.message_count = 99;
            }
            meTvMsgCount.setText(String.valueOf(rspCenterEntity.message_count));

        } else if (meTvMsgCount.getVisibility() != View.INVISIBLE) {
            meTvMsgCount.setVisibility(View.INVISIBLE);
        }

        // Money arrives in hundredths, so 12345 shows as 123.45. String.format uses the default
        // locale, so the decimal separator follows the device settings.
        meTvAccount.setText(String.format("%.2f", (float) rspCenterEntity.remain_money / 100));
        meTvCoupon.setText(String.valueOf(rspCenterEntity.discount_voucher_count));
        // Integer division drops the remainder, so 250 gold shows as 2.
        meTvCoin.setText(String.valueOf(rspCenterEntity.gold / 100));

        boolean isVip = false;

        // 会员类型为 20 时视为会员
        if (rspCenterEntity.member_info_list != null) {

            // The first matching entry wins and its expiry text is shown. When none matches, the
            // expiry label keeps its previous text.
            for (UserMemberEntity.MemberInfo memberInfo : rspCenterEntity.member_info_list) {
                if (memberInfo.member_type == 20) {
                    meTvExpirationTime.setText(memberInfo.expiration_time_str + " 到期");
                    isVip = true;
                    break;
                }
            }
        }

        updateVipState(isVip);

    }

    /**
     * Switches the header badge image, the label background and the label text between the member
     * and non-member looks.
     */
    private void updateVipState(boolean isVip) {
        if (isVip) {
            meImgUserVip.setImageResource(R.drawable.ic_me_header_member_vip);
            meTvUserVip.setBackgroundResource(R.drawable.ic_me_member_vip);
            meTvUserVip.setText("尊贵会员");
        } else {
            meImgUserVip.setImageResource(R.drawable.ic_me_header_member_nomal);
            meTvUserVip.setBackgroundResource(R.drawable.ic_me_member_vip_not);
            meTvUserVip.setText("非会员");
        }
    }

    /**
     * 获取个人中心数据
     */
    private void requestCenterData() {
        personViewModel.requestCenterInfo(new BaseReqEntity());
    }

    private void initData() {
        // Starts the first load in the person view model; whatever it publishes reaches the
        // observers set up in observeViewModel.
        personViewModel.requestData();
    }


    private void refreshUserInfo() {
        personViewModel.refreshUserInfo();
    }

    /**
     * When the base class triggers a refresh, the user info is fetched again, just as on resume.
     */
    @Override
    protected void onRefresh() {
        super.onRefresh();
        refreshUserInfo();
    }

    /**
     * A failed result of any type only toasts the server message. The loading dialog is hidden on
     * every path through this method.
     */
    @Override
    public void onResponse(Request request, RequestResult response) {
        if (response.isSuccess()) {
            switch (request.getRequestType()) {
                case 30:
                    SpokenConfigEntity configEntity = (SpokenConfigEntity) response.getData();
                    // A page opens when there is no config entity, using the fallback, or when the
                    // entity has a key name, using its value. An entity with an empty key name
                    // does nothing for this type.
                    if (configEntity == null || !TextUtils.isEmpty(configEntity.key_name)) {
                        String fallbackUrl = "https://callcenter.example:4001/callcenter/";
                        // customerAction holds the key only after a customer-row click, so that
                        // path ends in index; otherwise the path ends in reward.
                        fallbackUrl += customerAction.equals(customerUrlKey) ? "index" : "reward";
                        customerAction = "";
                        String url = configEntity != null ? configEntity.value : fallbackUrl;
                        // The query uses the phone of the user currently held by App, not the
                        // stored userEntity, plus the app's version code.
                        String url_user_center = url + "?phone=" + App.getUserInfo().phone + "&businessid=100002&version=" + String.valueOf(DisplayUtils.getVersionCode(getContext()));
                        ProgressWebViewActivity.start(getContext(), url_user_center, true);
                    }

                    break;
                case 108:
                    CommonConfigEntity commonConfigEntity = (CommonConfigEntity) response.getData();
                    // Same rule as type 30, except that an entity with an empty key name toasts
                    // the response message instead.
                    if (commonConfigEntity == null || !TextUtils.isEmpty(commonConfigEntity.key_name)) {
                        String fallbackUrl = "https://callcenter.example:4001/callcenter/reward";
                        String url = commonConfigEntity != null ? commonConfigEntity.value : fallbackUrl;
                        String url_user_center = url + "?phone=" + App.getUserInfo().phone + "&businessid=100002&version=" + String.valueOf(DisplayUtils.getVersionCode(getContext()));
                        ProgressWebViewActivity.start(getContext(), url_user_center, true);
                    } else {
                        showToast(response.getMessage());
                    }
                    break;

                default:
                    break;
            }
        } else {
            showToast(response.getMessage());
        }
        hideLoadingDialog();
    }

    /**
     * A network failure of either request type clears the loading dialog and toasts the error
     * text.
     */
    @Override
    public void onFailure(Request request, String errMsg) {
        hideLoadingDialog();
        showToast(errMsg);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Pairs with the registration in onCreate, so no events arrive after destruction.
        EventBus.getDefault().unregister(this);
    }

    /*
用户信息更改
* */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserEntity(UserInfoChangedEvent event) {
        // The event itself is never read; the user is taken again from App.
        userEntity = App.getUserInfo();
        // Without a view, the next onActivityCreated binds the stored user.
        if (getView() != null) {
            bindUserInfo(userEntity);
        }
    }

    /*
用户中心信息更改
* */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserCenterEntity(UserCenterChangedEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoUpdateEvent(VideoUpdateEvent event) {
        // Delivered on the main thread, so the video view model is asked to reload straight from
        // the bus callback.
        refreshVideo();
    }

    /**
     * 获取视频
     */
    private void refreshVideo() {
        tsdVideoViewModel.loadVideos();
    }

    /**
     * 滑动监听
     * */
    private void initView() {
        // The cast picks the NestedScrollView listener type for the lambda.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onNestedScroll(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    /**
     * Clamps the vertical offset to headerHeight and turns it into a fraction. With a 200 px
     * header, scrolling 50 px gives 0.25 and anything past 200 gives 1, so the name is transparent
     * at the top and fully opaque once the header has scrolled away.
     */
    private void onNestedScroll(NestedScrollView scrollView, int x, int y, int oldX, int oldY) {
        float offset = y > headerHeight ? headerHeight : y;
        float fraction = Math.abs(offset) / headerHeight;
        meTvUserName.setTextColor(blendAlpha(getContext().getResources().getColor(R.color.textColorTitle), fraction));
    }

    /**
     * Keeps the color's RGB and scales only its alpha. An opaque color with alpha 255 at fraction
     * 0.25 gets alpha 63 after truncation.
     */
    private int blendAlpha(int dstColor, float fraction) {
        int r = Color.red(dstColor);
        int b = Color.blue(dstColor);
        int g = Color.green(dstColor);
        int af = (int) (Color.alpha(dstColor) * fraction);
        return Color.argb(af, r, g, b);
    }

    /**
     * Sets the praise image height to 0.29 of the screen width, truncated, so a 1080 px screen
     * gives 313 px; the width is left unchanged.
     */
    private void adjustPraiseImageHeight() {
        double rate = 0.29;
        int screenWidth = App.getScreenWidth();
        int calcHeight = (int) (screenWidth * rate);

        ViewGroup.LayoutParams layoutParams = meImgViewPraise.getLayoutParams();
        layoutParams.height = calcHeight;
        meImgViewPraise.setLayoutParams(layoutParams);
    }

    /**
     * 调用打印机APP参考代码
     */
    private void openPrinterApp() {

        Intent intent = new Intent();
        String pdfPath = DisplayUtils.getSdCardPath() + "/zhlzjqkstu/apk/" + "123.pdf";
        ComponentName componentName = new ComponentName("com.hp.printercontrol", "com.hp.printercontrol.base.PrinterControlActivity");
        intent.setComponent(componentName);
        intent.setAction("android.intent.action.MAIN");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", new File(pdfPath)));
        startActivity(intent);
    }

    private void startHearingTest(){
        ReadBookCampaignActivity.start(getContext(), 100313, "听力测试");
    }


    private void printTestPage() {
        PrintHelper printHelper = new PrintHelper(getActivity());
        printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_splash);
        printHelper.printBitmap("test.print", bitmap);
    }

    private void openEpubReader(){

            FolioReader folioReader = FolioReader.get();
            Config config = AppUtil.getSavedConfig(getContext());
            if (config == null)
                config = new Config();
            config.setShowTts(false);
            config.setAllowedDirection(Config.AllowedDirection.VERTICAL_AND_HORIZONTAL);
            folioReader.setConfig(config, true);
            folioReader.openBook("file:///android_asset/TheSilverChair.epub");

    }


    private void doNothing(){};
}
