/*
 * Loads a container's rank history over HTTP and turns it into two chart datasets, the user's own
 * and the average, exposed through LiveData along with the parsed ScoreBean. getLineData and
 * submitData send requests tagged NET_GET_DATA or NET_POST_DATA, and setLineData handles each
 * result according to that tag. A successful submit re-runs getLineData for the container that
 * submitData stored in communityDataBean.
 */
package com.belrira.ppb.activity.community.score

import android.content.Context
import android.text.Editable

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.belrira.ppb.R
import com.belrira.ppb.app.MyApplication
import com.belrira.ppb.base.prsenter.BasePresenterImpl
import com.belrira.ppb.base.view.BaseView
import com.belrira.ppb.bean.BaseBean
import com.belrira.ppb.bean.PubSuccessBean
import com.belrira.ppb.bean.community.CommunityInfoBean
import com.belrira.ppb.bean.community.ScoreBean
import com.belrira.ppb.bean.community.ScoreSubmitBean
import com.belrira.ppb.net.HttpConfig
import com.belrira.ppb.net.HttpManage
import com.belrira.ppb.util.CineLog
import com.belrira.ppb.util.CineToast
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

class ScorePresenterImpl(val mContext: Context, baseViews: BaseView<*>?) : BasePresenterImpl(mContext, baseViews) {

    val NET_GET_DATA: Int = 1001
    val NET_POST_DATA: Int = 1002
    private val _scoreBean = MutableLiveData<ScoreBean>()
    var scoreBean:LiveData<ScoreBean> = _scoreBean

   private val _lineData = MutableLiveData<LineData>()
    var lineData:LiveData<LineData> = _lineData

    private val _lineDataAvg = MutableLiveData<LineData>()
    var lineDataAvg:LiveData<LineData> = _lineDataAvg

    lateinit var communityDataBean: CommunityInfoBean

    /**
     * The POST branch reads communityDataBean, which only submitData sets, so it relies on
     * submitData having run first.
     */
    override fun setLineData(resultData: Any?, tag: Int) {
        if (tag.equals(NET_GET_DATA)){
            scoreCallBack(resultData.toString())
        }else if (tag.equals(NET_POST_DATA)){
            val bean=
                    JSON.parseObject(resultData.toString(), PubSuccessBean::class.java)
            if(bean.isSuccess){
                getLineData(communityDataBean.sid)
                CineToast.showShort("评分成功！")
            }else{
                CineToast.showShort(bean.message)
            }
        }
    }

    /**
     * Parse errors and a null my_ranks or avg_ranks (the !! throws) all end in the catch and only
     * show a toast. _scoreBean is set before the lists are read, so observers still get the bean
     * in that case.
     */
    private fun scoreCallBack(resultData:String){
        try {
            val bean=
                    JSON.parseObject(resultData, ScoreBean::class.java)
            _scoreBean.value = bean
            var list:ArrayList<Entry> = ArrayList<Entry>()
            // Each rank becomes one point: x is its position, y its score, and the day is kept as
            // the entry's data.
            for ((index, item) in bean.my_ranks!!.withIndex()){
                list.add(Entry(index.toFloat(),item.score.toFloat(),item.day))
            }
            // With no own ranks _lineData keeps its previous value, unlike the average data below,
            // which is posted even when empty.
            if (list.isNotEmpty()){
                // A closing point at y 0 follows the last rank, so three ranks at x 0, 1 and 2
                // gain a fourth at x 3 with an empty day.
                list.add(Entry(bean.my_ranks.size.toFloat(),0.0F,""))
                _lineData.value= LineData(buildLineData(list,true)).apply {
                    setValueTextSize(9f)
                    setDrawValues(false)
                }
            }
            var listAvg:ArrayList<Entry> = ArrayList<Entry>()
            for ((index, item) in bean.avg_ranks!!.withIndex()){
                listAvg.add(Entry(index.toFloat(),item.score.toFloat(),item.day))
            }
            if (bean.avg_ranks.isNotEmpty()){
                listAvg.add(Entry(bean.avg_ranks.size.toFloat(),0.0F,""))
            }
            _lineDataAvg.value= LineData(buildLineData(listAvg,false)).apply {
                setValueTextSize(9f)
                setDrawValues(false)
            }

        }catch (e:Exception){
            CineToast.showShort("数据解析异常")
        }
    }

    /**
     * Styles one dataset as a filled cubic curve without point circles; isMy picks the own-series
     * line and fill colors instead of the average ones.
     */
    fun buildLineData(listData: List<Entry>,isMy:Boolean): LineDataSet{
        CineLog.e("isMy=$isMy")
        val dataSet = LineDataSet(listData, null)
        dataSet.color = ContextCompat.getColor(MyApplication.getInstance(),
                if(isMy) R.color.colorffe69785 else R.color.colorPrimaryDark)
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        dataSet.setDrawCircles(false)
        dataSet.setDrawFilled(true)
        dataSet.fillDrawable = ContextCompat.getDrawable(MyApplication.getInstance(),
                if(isMy) R.color.color80ffe6df else R.color.color80CCCCCC)
        return dataSet
    }

    /**
     * Passes id as the container_id query parameter; the reply comes back tagged NET_GET_DATA.
     */
    fun getLineData(id:Int){
        val baseBean = BaseBean(HttpConfig.URL_CONTAINER_RANKS+"?container_id=$id",
                arrayOf(), arrayOf(),NET_GET_DATA,true)
        getAsync(mContext,baseBean)
    }

    /**
     * Keeps bean so a successful reply can reload that container, then posts the rating and
     * comment text as JSON tagged NET_POST_DATA.
     */
    fun submitData(bean: CommunityInfoBean, rating: Int, editable: Editable) {
        communityDataBean=bean

        val etBean=
                ScoreSubmitBean()
        etBean.container_rank.container_id=communityDataBean.sid
        etBean.container_rank.value=rating
        etBean.container_rank.comment=editable.toString()

        val baseBean = BaseBean(HttpConfig.URL_CONTAINER_RANKS,
                JSON.toJSONString(etBean),NET_POST_DATA,true,HttpManage.POST)
        postAsync(mContext,baseBean)
    }

}
