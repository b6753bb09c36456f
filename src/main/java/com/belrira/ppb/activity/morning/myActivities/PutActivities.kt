/*
 * Lets the user write a title and content, optionally attach one image, and submit it as a new
 * event, an edited event or a job, depending on the integer passed under TYPE_CHAN_KEY. init picks
 * the mode and sets up the toolbar. The submit button goes through subData to postEvents or
 * postJob, both gated by checkForm and sent through postLoad with the NET_DATA tag. Replies return
 * in succeed or error. A job success is posted on EventBus and received by this same activity's
 * onEvent, which opens PutAndMoreActivities; an event success shows a dialog whose close finishes
 * the screen. The picked image path is shared by preview, upload and onEvent.
 */
package com.belrira.ppb.activity.morning.myActivities

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.fastjson.JSON
import com.belrira.ppb.R
import com.belrira.ppb.activity.main.careerfairs.MyHaveTalentConfirmActivity
import com.belrira.ppb.base.view.BaseActivity
import com.belrira.ppb.bean.Error2Bean
import com.belrira.ppb.bean.IntentDataBean
import com.belrira.ppb.bean.NeedsDetailedBean
import com.belrira.ppb.bean.PutNeedsSecessBean
import com.belrira.ppb.bean.activities.EventBean
import com.belrira.ppb.event.MyActivitiesEvent
import com.belrira.ppb.net.HttpConfig
import com.belrira.ppb.net.HttpManage
import com.belrira.ppb.util.CameraMorningUtils
import com.belrira.ppb.util.CineLog
import com.belrira.ppb.util.CineSnackbarUtils
import com.belrira.ppb.util.CineSpUtils
import com.belrira.ppb.util.CineToast
import com.belrira.ppb.util.morning.OpenActivityUtils
import com.belrira.ppb.view.CineTextView
import com.belrira.ppb.view.FrescoImage
import com.belrira.ppb.view.TextViewIcon
import com.belrira.ppb.view.layout.LayoutLeftRightEditText2
import com.belrira.ppb.view.layout.LayoutLeftRightEditText3
import com.belrira.ppb.view.widget.SweetAlertsDialog
import com.belrira.ppb.view.widget.dialog.DialogUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.ArrayList
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Also receives the success dialog's callbacks, which it registers on itself in succeed.
 */
class PutActivities : BaseActivity(), SweetAlertsDialog.ISweetAlertsDialogOnClick {

    @BindView(R.id.rootToobarView)
    lateinit var rootToobarView: View

    @BindView(R.id.tvToobarTitle)
    lateinit var tvToobarTitle: TextViewIcon

    @BindView(R.id.tvToobarRight)
    lateinit var tvToobarRight: TextViewIcon

    @BindView(R.id.edTitle)
    lateinit var edTitle: LayoutLeftRightEditText2

    @BindView(R.id.edContent)
    lateinit var edContent: LayoutLeftRightEditText3

    @BindView(R.id.layoutCheck)
    lateinit var layoutCheck: View

    @BindView(R.id.btCheckIcon)
    lateinit var btCheckIcon: TextViewIcon

    @BindView(R.id.frescoImage)
    lateinit var frescoImage: FrescoImage

    @BindView(R.id.layoutAddView)
    lateinit var layoutAddView: View

    @BindView(R.id.btSubmit)
    lateinit var btSubmit: CineTextView

    /**
     * Toggled by layoutCheck; postJob sends need_feedback only while it is true.
     */
    var isCheck = false

    /**
     * Decides the title, the visible controls and the submit path; a value outside the three
     * constants matches no branch, so submit does nothing.
     */
    var type: Int = TYPE_EVENT

    /**
     * Tag passed to postLoad and checked in succeed and error so that only this request's reply is
     * handled.
     */
    private val NET_DATA: Int = 1001

    var path: String? = null

    /**
     * Kept as a field because onEvent reads its job, not the event payload.
     */
    var putNeedsSecessBean: PutNeedsSecessBean? = null

    /**
     * Set only in edit mode by refreshView; when non-null, postEvents switches to the update URL.
     */
    var detailedBean: NeedsDetailedBean? = null

    var sweetAlertsDialog: SweetAlertsDialog? = null

    /**
     * Initialised only in job mode while KEY_FIRST_PUT_NEED is false, so nothing else may read it.
     */
    lateinit var  cineWebDialogFragment :DialogUtils

    override fun getLayoutContextView(): Int {
        return R.layout.activity_put_activities
    }

    override fun init() {

        updateStatusBar(rootToobarView, Color.WHITE)

        EventBus.getDefault().register(this)

        // Missing extras or a missing key both fall back to TYPE_EVENT.
        type = intent.extras?.getInt(TYPE_CHAN_KEY, TYPE_EVENT)?:TYPE_EVENT

        tvToobarRight.text = getString(R.string.morning_tv_preview)

        when(type){
            TYPE_EVENT->{
                tvToobarTitle.text = getString(R.string.tv_activities_title)
                tvToobarRight.visibility = View.VISIBLE
            }
            TYPE_JOB->{
                tvToobarTitle.text = getString(R.string.put_needs_title)
                layoutCheck.visibility = View.VISIBLE

                // The intro dialog appears only while the stored flag is false.
                if(CineSpUtils.getData(this,"KEY_FIRST_PUT_NEED",false) == false){
                    cineWebDialogFragment = DialogUtils()
                    cineWebDialogFragment.putNeedDialog(this)
                }

            }
            TYPE_EVENT_EDIT->{
                tvToobarTitle.text = getString(R.string.tv_activities_title_edit)
                tvToobarRight.visibility = View.VISIBLE
                // Edit mode fills the form from the passed NeedsDetailedBean.
                refreshView()
            }
        }
    }

    override fun succeed(t: Any?, tag: Int) {

        if (tag == NET_DATA) {

            putNeedsSecessBean = JSON.parseObject(t.toString(), PutNeedsSecessBean::class.java)

            if (putNeedsSecessBean?.isSuccess == true) {

                if(type== TYPE_JOB){

                    // This activity is itself subscribed, so onEvent runs next and reads
                    // putNeedsSecessBean.job; the posted empty bean only triggers it.
                    EventBus.getDefault().post(PutNeedsSecessBean())

                }else{

                    val dialog = SweetAlertsDialog(this)
                    dialog.setiSweetAlertsDialogOnClick(this)
                    // Closing this dialog calls onClose, which finishes the screen.
                    dialog.showSuccess(getString(R.string.create_article_bt_create_success), -1, 2)

                    // Tells other subscribers that the event list changed.
                    EventBus.getDefault().post(MyActivitiesEvent())
                }

            }

        }

    }

    override fun error(o: Any?, tag: Int) {

        // Error objects that are not an OkHttp Response are ignored.
        if (tag == NET_DATA && o is Response) {

            try {
                val response: Response = o
                // A null body throws here and falls into the catch, which shows the generic
                // failure toast.
                val bytes = response.body()!!.bytes()
                val json = String(bytes)

                CineLog.e(json)
                if (!TextUtils.isEmpty(json)) {
                    var jsonBean: Error2Bean? = JSON.parseObject(json, Error2Bean::class.java)
                    jsonBean?.let {
                        // Both spellings of job.invalid_content open a dialog; any other non-null
                        // code just toasts the first message.
                        when(it.code){
                            // no error code: nothing to show
                            null->{}
                            "job.invalid_content","Job.invalid_content"->{
                                var cineWebDialogFragment = DialogUtils()
                                cineWebDialogFragment.btOk = "去有档期"
                                // Confirming dismisses the dialog, opens
                                // MyHaveTalentConfirmActivity and closes this screen.
                                cineWebDialogFragment.checkBtDialog(this,null,it.message?.get(0),DialogInterface.OnClickListener { _, _ ->
                                    cineWebDialogFragment.dialog.dismiss()
                                    OpenActivityUtils.openAct(this,MyHaveTalentConfirmActivity::class.java)
                                    finish()
                                },null)
                                // Tapping outside cannot dismiss it, so the user has to use a
                                // button.
                                cineWebDialogFragment.dialog.setCanceledOnTouchOutside(false)
                            }
                            else->{
                                // An empty message list throws on get(0) and ends in the catch's
                                // generic toast.
                                it.message?.get(0)?.let {
                                    CineToast.showShort(it)
                                }
                            }
                        }
                    }


                }
            }catch (e:Exception){
                // Any failure while reading or parsing the error body ends here.
                CineToast.showShort(resources.getString(R.string.net_error_request_failed))
            }

        }

    }

    @OnClick(R.id.tvToobarBack,R.id.layoutCheck, R.id.btSubmit,R.id.tvToobarRight, R.id.viewSelectImg)
    fun onClicks(view: View) {

        when (view.id) {
            R.id.tvToobarBack -> {
                onBackPressed()
            }
            R.id.btSubmit -> {
                subData()
            }
            // Grey means unchecked and red means checked; the colour is the only visual state.
            R.id.layoutCheck -> {
                if (isCheck) {
                    isCheck = false
                    btCheckIcon.setTextColor(ContextCompat.getColor(this, R.color.color999999))
                } else {
                    isCheck = true
                    btCheckIcon.setTextColor(ContextCompat.getColor(this, R.color.colorD14222))
                }
            }
            R.id.viewSelectImg -> {
                // Request code 188 is the one onActivityResult matches.
                CameraMorningUtils.openPhone(this, 1, PictureMimeType.ofImage(), false, 188, false)
            }
            R.id.tvToobarRight->{
                // Preview uses the same validation as submit.
                if(checkForm()){
                    var bundle = Bundle()
                    var eventsBean = EventBean.EventsBean()
                    eventsBean.title = edTitle.edRight.text.toString()
                    eventsBean.content = edContent.edRight.text.toString()

                    if(TextUtils.isEmpty(path)){
                        if(!TextUtils.isEmpty(detailedBean?.package_url)){
                            eventsBean.package_url = detailedBean?.package_url
                        }

                    }else{
                        eventsBean.package_url = "file://"+path
                    }

                    var intentDataBean= IntentDataBean(eventsBean)
                    intentDataBean.preview = true

                    // The key is ActivitiesDetailActivity's class name, and preview is set to
                    // true.
                    bundle.putSerializable(ActivitiesDetailActivity::class.java.name,intentDataBean)
                    OpenActivityUtils.openAct(this,ActivitiesDetailActivity::class.java,bundle)

                }


            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 188) {
            // A cancelled picker gives null data, so the previous path and image stay.
            if (data != null) {
                val selectList: MutableList<LocalMedia> = ArrayList()
                val tmp = PictureSelector.obtainMultipleResult(data)
                selectList.addAll(tmp)

                // Only the first selection is used; an empty result list would throw here.
                path = selectList[0].path

                frescoImage.setImageFilePath2(path)

                layoutAddView.visibility = View.GONE

            }
        }

    }

    /**
     * Nothing happens on cancel.
     */
    override fun onCancelListener() {

    }

    /**
     * Nothing happens on confirm; closing is handled by onClose.
     */
    override fun onConfirmlListener(){

    }

    /**
     * Called when the success dialog closes, returning to the previous screen.
     */
    override fun onClose(){

        finish()

    }

    fun refreshView(){

        // The extra is stored under this activity's class name; if it is missing, the non-null
        // cast throws.
        detailedBean = intent.getSerializableExtra(this::class.java.name) as NeedsDetailedBean

        if(!TextUtils.isEmpty(detailedBean?.title)){
            edTitle.edRight.setText(detailedBean?.title)
        }

        if(!TextUtils.isEmpty(detailedBean?.content)){
            edContent.edRight.setText(detailedBean?.content)
        }

        // An existing image hides the add placeholder, as a fresh pick does.
        if(!TextUtils.isEmpty(detailedBean?.package_url)){
            frescoImage.setImageURL(detailedBean?.package_url)
            layoutAddView.visibility = View.GONE
        }

    }


    /**
     * Both event modes share postEvents, which uses detailedBean to tell a create from an update.
     */
    fun subData() {
        when(type){
            TYPE_EVENT->{
                postEvents()
            }
            TYPE_JOB->{
                postJob()
            }
            TYPE_EVENT_EDIT->{
                postEvents()
            }
        }
    }

    fun postEvents(){

        if (checkForm()) {
            var map =
                hashMapOf(
                    "event[title]" to edTitle.edRight.text.toString(),
                    "event[content]" to edContent.edRight.text.toString()
                )

            // No detail means a create with a file upload. Otherwise the id is appended, for
            // example id 42 gives URL_ACTIVITIES_CREATE + "/42", sent with PUT_EDIT.
            if(detailedBean==null){

                postLoad(
                    HttpConfig.URL_ACTIVITIES_CREATE,
                    map,
                    NET_DATA,
                    true,
                    HttpManage.FILE,
                    "event[package]",
                    path
                )
            }else{

                postLoad(
                    HttpConfig.URL_ACTIVITIES_CREATE+File.separator+detailedBean?.id,
                    map,
                    NET_DATA,
                    true,
                    HttpManage.PUT_EDIT,
                    "event[package]",
                    path
                )

            }

        }
    }

    fun postJob(){
        if (checkForm()) {
            var map = hashMapOf(
                "job[title]" to edTitle.edRight.text.toString(),
                "job[content]" to edContent.edRight.text.toString()
            )

            // When the box is unchecked the field is left out, not sent as "false".
            if (isCheck) {
                map["job[need_feedback]"] = "true"
            }

            postLoad(
                HttpConfig.URL_JOBS,
                map,
                NET_DATA,
                true,
                HttpManage.FILE,
                "job[package]",
                path
            )
        }
    }

    fun checkForm(): Boolean {
        // The title is checked first; both snackbars are anchored to edContent.
        if (TextUtils.isEmpty(edTitle.edRight.text)) {
            CineSnackbarUtils.showSnackBarLong(
                edContent,
                getString(R.string.tv_activities_ed_title_hint)
            )
            return false
        }


        if (TextUtils.isEmpty(edContent.edRight.text)) {
            CineSnackbarUtils.showSnackBarLong(
                edContent,
                getString(R.string.tv_activities_ed_context)
            )
            return false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register in init so that no events reach a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The parameter is ignored. The job from the stored reply gets the local image path, so the
     * next screen can show the picked picture before this one slides away and finishes.
     */
    @Subscribe
    fun onEvent(needsSecessBean: PutNeedsSecessBean) {

        var bundle = Bundle()
        putNeedsSecessBean?.job?.package_url  = path
        bundle.putSerializable(PutAndMoreActivities::class.java.name,putNeedsSecessBean?.job)
        OpenActivityUtils.openAct(this, PutAndMoreActivities::class.java,bundle)

        overridePendingTransition(R.anim.activity_open_bottom_to_up,R.anim.activity_stay)

        finish()

    }


    companion object{

        /**
         * Intent extra key read in init to choose among the three modes below.
         */
        public const val TYPE_CHAN_KEY:String ="TYPE_CHAN"

        public const val TYPE_EVENT:Int=101
        public const val TYPE_JOB:Int=102
        public const val TYPE_EVENT_EDIT:Int=103

    }

}
