/*
 * Builds a film's detail screen as one recycler list, filled in order: a film info row, a title
 * and the creator's other films, then a title and the replies. addData stores the film, adds the
 * info row and starts the more-films request. That response, success or failure, starts the
 * replies request, and every network result comes back through succeed or error keyed by an
 * integer tag. Item clicks record itemPosition, which later favorite and reply-refresh responses
 * read to find their row, while delReply holds the reply confirmed for deletion until the server
 * answers.
 */
package com.belrira.ppb.activity.morning.film.fragment

import android.content.DialogInterface
import android.view.View

import butterknife.BindView

import com.alibaba.fastjson.JSON
import com.belrira.ppb.R
import com.belrira.ppb.activity.morning.film.FilmVideoDetailsActivity
import com.belrira.ppb.activity.morning.film.adapter.FilmVideoDetailsAdapter
import com.belrira.ppb.app.MyApplication
import com.belrira.ppb.base.adapter.OnItemClickListener
import com.belrira.ppb.base.view.BaseActivity
import com.belrira.ppb.base.view.BaseFragment
import com.belrira.ppb.bean.FilmDetailsItemDataBean
import com.belrira.ppb.bean.FilmEditDataBean
import com.belrira.ppb.bean.FilmRepliesBean
import com.belrira.ppb.bean.FilmsMoreBean
import com.belrira.ppb.bean.PubSuccessBean
import com.belrira.ppb.bean.Reply
import com.belrira.ppb.bean.ReplyDataBean
import com.belrira.ppb.net.HttpConfig
import com.belrira.ppb.net.HttpManage
import com.belrira.ppb.util.CineToast
import com.belrira.ppb.util.morning.OpenActivityUtils
import com.belrira.ppb.view.recycler.CineRecyclerView
import com.belrira.ppb.view.widget.dialog.DialogUtils

import java.io.File
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class FilmVideoDetailsFragment :BaseFragment(),OnItemClickListener {

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: CineRecyclerView

    /**
     * Created in onCreate; every use goes through a safe call, so rows added before onCreate are
     * silently dropped.
     */
    var adapter:FilmVideoDetailsAdapter? = null

    /**
     * Uses activity!!, so this requires the fragment to already be attached to its activity.
     */
    override fun onCreate() {
        adapter = FilmVideoDetailsAdapter(activity!!)
    }

    override fun getLayoutContextView(): Int = R.layout.layout_recyclerview

    override fun init() {

    }

    /**
     * Connects the adapter and click listener to the list; the keyboard callback hides the
     * keyboard 100 ms later from a Timer thread rather than at once.
     */
    override fun firstLoadDate() {
       recyclerView.initCineRecyclerViewX(context,R.drawable.divider10_transparent_bg)
       recyclerView.itemAnimator = null
       recyclerView.adapter = adapter
        adapter?.setOnItemClickListener(this)
        recyclerView.keyboardInterfacr = CineRecyclerView.KeyboardInterface {
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    (activity as? BaseActivity)?.hideKeyboard()
                }

            }, 100)
        }
    }
    /**
     * Request tags matched in succeed and error; add_favorite and remove_favorite both use tag
     * 1003, so one branch handles both.
     */
    val NET_FILM_MORE = 1001
    val NET_REPLIES = 1002
    val NET_REPLIES_ADD_FAVORITE = 1003
    val NET_REPLIES_DEL = 1004

    /**
     * Routes each parsed response by tag; the title, flag and itemPosition state decide which rows
     * are added or changed.
     */
    override fun succeed(t: Any?, tag: Int) {
        if (tag==NET_FILM_MORE){
            var morelist = JSON.parseArray(t.toString(), FilmsMoreBean::class.java)
            if (morelist!=null){
                // The heading is added only for a non-empty list; its text depends on whether the
                // logged-in member is the film's member.
                if (morelist!!.size>0){
                    var memberId = MyApplication.appConfigBean().loginBean.member.id
                    if (filmInfo?.member!=null&&memberId==filmInfo?.member!!.id){
                        addItemTitle("我的更多作品")
                    }else{
                        addItemTitle("TA的更多作品")
                    }
                }
                for (item in morelist.withIndex()){
                    var itemDataBean = FilmDetailsItemDataBean(null, item.value, null, null)
                    itemDataBean.viewType = FilmVideoDetailsAdapter.TYPE.FILM_MORE
                    adapter?.addItem(itemDataBean)
                }
                // Replies load only after a non-null more-films list; a null parse stops the chain
                // here.
                getRepliesData()
            }
        }else if (tag==NET_REPLIES){
            // Returns without touching the list when the fragment is no longer attached.
            activity?:return
            (activity as BaseActivity).hideKeyboard()
            var repliesDataBean = JSON.parseObject(t.toString(), FilmRepliesBean::class.java)
            if (repliesDataBean!=null){
                // isReplyTitle keeps the replies heading to one, even when replies are fetched
                // again after posting or answering.
                if (!isReplyTitle){
                    if (repliesDataBean.replies?.size!!>0){
                        addItemTitle("最新评论")
                        isReplyTitle = true
                    }
                }
                // Order of precedence: refresh an answered reply, then append a newly posted one,
                // otherwise list every reply from the first load.
                if (isReplyReplies){
                    // Replace the answered reply in place with its refreshed version
                    for (item in repliesDataBean.replies!!.withIndex()){
                        // With no recorded click position, no reply can be matched and the loop
                        // passes over all of them.
                        itemPosition?:continue
                        // Matches by reply id against the clicked row; the flag is cleared only on
                        // a match, so a response without one leaves this branch active for the
                        // next response.
                        if (item.value.id==adapter?.getItemData(itemPosition!!)?.reply?.id){
                            adapter?.getItemData(itemPosition!!)?.reply = item.value
                            // The payload 1 asks the adapter for a partial rebind of just this
                            // row.
                            adapter?.notifyItemChanged(itemPosition!!,1)
                            isReplyReplies = false
                            break
                        }
                    }
                }else if (isPutReplies){
                    // A new reply was posted: append the last one and scroll to it
                    var replyBean:Reply? = null
                    // The last reply in the response is taken as the new one, e.g. 5 replies gives
                    // index 4.
                    var indexOfItem = 0
                    repliesDataBean.replies?.apply {
                        if (repliesDataBean?.replies!=null){
                            indexOfItem = repliesDataBean?.replies!!.size
                            replyBean = repliesDataBean?.replies!![indexOfItem-1]
                        }
                    }
                    var itemDataBean = FilmDetailsItemDataBean(null, null, replyBean, null)
                    itemDataBean.viewType = FilmVideoDetailsAdapter.TYPE.FILM_REPLIES
                    adapter?.addItem(itemDataBean)
                    adapter?.apply {
                        // itemCount-1 is the row just appended, so the list scrolls to the new
                        // reply.
                        recyclerView.scrollToPosition(itemCount-1)
                    }
                    isPutReplies = false
                }else{
                    // First load: each reply becomes its own row, in the order the server returns
                    // them.
                    for (item in repliesDataBean.replies!!.withIndex()){
                        var itemDataBean = FilmDetailsItemDataBean(null, null, item.value, null)
                        itemDataBean?.viewType = FilmVideoDetailsAdapter.TYPE.FILM_REPLIES
                        adapter?.addItem(itemDataBean)
                    }
                }
            }
        }else if (NET_REPLIES_ADD_FAVORITE==tag){
            var bean = JSON.parseObject(t.toString(), PubSuccessBean::class.java)
            if (bean!=null){
                if (bean.isSuccess){
                    // Toggles the clicked reply's favorite state locally, e.g. is_followed false
                    // and count 3 becomes true and 4; a null is_followed becomes false and the
                    // count drops by one.
                    itemPosition?.apply {
                        var itemData = adapter?.getItemData(itemPosition!!)?.reply
                        itemData?.let {
                            itemData?.is_followed = itemData?.is_followed == false
                        }
                        itemData?.let {
                            if (itemData?.is_followed == true) {
                                itemData?.follows_count = itemData?.follows_count?.plus(1)
                            }else{
                                itemData?.follows_count = itemData?.follows_count?.minus(1)
                            }
                        }
                        var itemData1 = adapter?.getItemData(itemPosition!!)
                        // Marks the row for refresh before the partial rebind with payload 1.
                        itemData1?.isRefresh = true
                        adapter?.notifyItemChanged(itemPosition!!,1)

                    }
                }else{
                    CineToast.showShort(bean.message)
                }
            }
        }else if (NET_REPLIES_DEL==tag){
            var bean = JSON.parseObject(t.toString(), PubSuccessBean::class.java)
            if (bean!=null){
                if (bean.isSuccess){
                    // Searches rows by id instead of using itemPosition, so the right row is found
                    // even if positions shifted; only the first match is removed.
                    delReply?.let { del ->
                        // Removes the row that holds the reply confirmed in the dialog.
                        val count = adapter?.itemCount ?: 0
                        for (i in 0 until count) {
                            if (adapter?.getItemData(i)?.reply?.let { it.id == del.id } == true) {
                                adapter?.removeItem(i)
                                break
                            }
                        }
                    }
                }else{
                    CineToast.showShort(bean.message)
                }
            }
        }
    }

    /**
     * Title rows carry only their text, which is passed to the constructor and also set on
     * itemTitle.
     */
    fun addItemTitle(str:String){
        var title = FilmDetailsItemDataBean(null, null, null, str)
        title?.viewType = FilmVideoDetailsAdapter.TYPE.FILM_TITLE;
        title.itemTitle = str
        adapter?.addItem(title)
    }

    /**
     * A failed more-films request still loads the replies; errors for the other tags are ignored.
     */
    override fun error(t: Any?, tag: Int) {
        if (tag==NET_FILM_MORE){
            getRepliesData()
        }
    }
    /**
     * Flags read by the replies branch of succeed; this class only clears isPutReplies and
     * isReplyReplies, and sets isReplyTitle once the heading exists.
     */
    var  isPutReplies = false
    var isReplyTitle = false
    var isReplyReplies = false
    var filmInfo:FilmEditDataBean? = null

    /**
     * Starts the more-films request, then appends the info row; later rows come from the responses
     * handled in succeed.
     */
    fun addData(data: FilmEditDataBean){
        this.filmInfo = data
        getFilmMore()
        var itemDataBean = FilmDetailsItemDataBean(filmInfo, null, null, null)
        itemDataBean.viewType = FilmVideoDetailsAdapter.TYPE.FILM_INFO;
        adapter?.addItem(itemDataBean)
    }

    /**
     * Path is members base, separator, the film member's id, then the info path, with grouped=true
     * and the auth-step filter set to 1.
     */
    fun getFilmMore(){
        getLoad(
                "${HttpConfig.URL_MEMBERS_V0}${File.separator}${ filmInfo?.member?.id}${HttpConfig.URL_MORNING_FILMS_INFO_OGRAPHIES}",
                arrayOf(HttpConfig.ACCSEETOKEN,"grouped","q[film_default_medium_auth_step_eq]"),
                arrayOf(MyApplication.appConfigBean().accessTokenBean.access_token,"true","1"),NET_FILM_MORE,false)
    }

    /**
     * Asks for replies whose commentable is this film, by its id and type "Film".
     */
    fun getRepliesData(){
        getLoad(
                HttpConfig.URL_FILMS_VIDEO_REPLIES,
                arrayOf(HttpConfig.ACCSEETOKEN,"commentable_id","commentable_type"),
                arrayOf(MyApplication.appConfigBean().accessTokenBean.access_token,filmInfo?.id.toString(),"Film"),NET_REPLIES,false)
    }

    /**
     * Set on every item click and read later by the favorite, reply-refresh and delete flows.
     */
    var itemPosition:Int? = null

    private var delReply: Reply? = null


    /**
     * An openTxt click on row 0 scrolls to the top with no login check; every other click acts
     * only when openLoginAct returns true.
     */
    override fun onItemClick(view: View?, position: Int) {
        itemPosition = position
        if (view!=null&&view?.id==R.id.openTxt){
            if (position==0){
                recyclerView.scrollToPosition(0)
            }

        }else  if (OpenActivityUtils.openLoginAct(context)){
            when(view?.id){
                // Opens the reply dialog with the reply's id and its shown name, using the
                // anonymous name when the reply is anonymous.
                R.id.tvReply->{
                    (activity as FilmVideoDetailsActivity).showRepliesDialog(
                            ReplyDataBean(id = adapter?.getItemData(position)?.reply?.id,
                                    content = if (adapter?.getItemData(position)?.reply?.is_anonymous == true) {
                                        adapter?.getItemData(position)?.reply?.anonym?.nonblank_name
                                    }else{
                                        adapter?.getItemData(position)?.reply?.member?.nonblank_name
                                    }))
                }
                R.id.TAG2021->{
                    // A missing tag means no child index, so the click does nothing.
                    if (view?.tag != null) {
                        // The view tag holds the index of the child reply
                        var id = view?.tag as Int
                        (activity as FilmVideoDetailsActivity).showRepliesDialog(
                                ReplyDataBean(id = adapter?.getItemData(position)?.reply?.children?.get(id)?.id,
                                        content = if (adapter?.getItemData(position)?.reply?.children?.get(id)?.sender?.is_anonymous == true) {
                                            adapter?.getItemData(position)?.reply?.children?.get(id)?.sender?.anonym?.nonblank_name
                                        }else{
                                            adapter?.getItemData(position)?.reply?.children?.get(id)?.sender?.nonblank_name
                                        }))
                    }

                }
                R.id.tvZan->{
                    var reply = adapter?.getItemData(position)?.reply
                    // Only an explicit false sends add_favorite as a POST; true or null sends
                    // remove_favorite as DELETE.
                    if (reply?.is_followed == false){
                        postLoad(HttpConfig.URL_FILMS_VIDEO_REPLIES+File.separator+reply?.id+File.separator+"add_favorite",
                                HashMap<String,String>(),null,NET_REPLIES_ADD_FAVORITE,true,null)
                    }else{
                        postLoad(HttpConfig.URL_FILMS_VIDEO_REPLIES+File.separator+reply?.id+File.separator+"remove_favorite",
                                HashMap<String,String>(),null,NET_REPLIES_ADD_FAVORITE,true,HttpManage.DELETE)
                    }


                }
                R.id.tvDel->{
                    showDelArticleDialog()

                }
            }
        }
    }

    /**
     * The reply is read from itemPosition when the dialog is built but saved to delReply only on
     * confirm; cancelling sends nothing and leaves delReply as it was.
     */
    fun showDelArticleDialog() {
        var reply:Reply? = null
        itemPosition?.apply {
            reply = adapter?.getItemData(itemPosition!!)?.reply
        }
        DialogUtils().checkBtDialog(context,null,"确定删除这条评论？",DialogInterface.OnClickListener { _, _ ->
            delReply = reply
            postLoad(HttpConfig.URL_FILMS_VIDEO_REPLIES+File.separator+reply?.id,
                    HashMap<String,String>(),null,NET_REPLIES_DEL,true, HttpManage.DELETE)
        },DialogInterface.OnClickListener { _, _ ->
        })
    }
}
