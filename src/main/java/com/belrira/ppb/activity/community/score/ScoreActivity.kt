/*
 * Shows a member the screen for rating a community, along with two score-trend charts, in a tall
 * window pinned to the bottom. initView reads the CommunityInfoBean from the extras, sizes the
 * window, wires the buttons, styles both charts and asks the presenter for data. Results reach
 * succeed, which hands them to the presenter. The presenter's scoreBean, lineData and lineDataAvg
 * streams then fill the views through observers tied to this activity. After today's score shows
 * as nonzero, the submit button turns into a plain close button.
 */
package com.belrira.ppb.activity.community.score

import android.graphics.Color
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat

import com.belrira.ppb.R
import com.belrira.ppb.app.MyApplication
import com.belrira.ppb.base.view.VBBaseActivity
import com.belrira.ppb.bean.community.CommunityInfoBean
import com.belrira.ppb.databinding.ActivityScoreBinding
import com.belrira.ppb.util.AppUtils
import com.belrira.ppb.util.CineBarUtils
import com.belrira.ppb.util.CineToast
import com.belrira.ppb.util.SoftHideKeyBoardUtil
import com.belrira.ppb.util.append
import com.belrira.ppb.util.color
import com.belrira.ppb.util.ktxSpan
import com.belrira.ppb.util.size
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.ValueFormatter

class ScoreActivity:VBBaseActivity<ActivityScoreBinding>(ActivityScoreBinding::inflate) {

    var communityInfoBean: CommunityInfoBean? = null
    /**
     * Holds the rating bar's value truncated to Int, so 3.5 becomes 3. A value of 0 means the
     * member has not rated yet.
     */
    var rating:Int=0


    override fun initView() {
        SoftHideKeyBoardUtil.assistActivity(this)
        val bundle = intent.extras
        if (bundle != null) {
            // The bean is stored under this class's name as its key. If there is no bundle or no
            // entry, the bean stays null, and then no submit or line-data request is ever made.
            communityInfoBean = bundle.getSerializable(this.javaClass.name) as CommunityInfoBean?
        }
        val p = window.attributes
        p.width = AppUtils.getScreenWidth(MyApplication.getInstance()) //宽度设置为屏幕
        // The height is the screen height less the status bar and 100 more. With bottom gravity
        // this leaves a strip free at the top. For example, a 2340 screen with an 80 status bar
        // gives 2160.
        p.height = AppUtils.getScreenHeight(MyApplication.getInstance()) - CineBarUtils.getStatusBarHeight() - 100
        p.gravity = Gravity.BOTTOM
        window.attributes = p

        binding.tvClose.setOnClickListener { finish() }
        binding.btSubmit.setOnClickListener {
            if (binding.btSubmit.text.equals(getString(R.string.tv_i_see))){
                finish()
            }else{
                // This blocks a submit until the bar has been moved off zero.
                if (rating==0){
                    CineToast.showShort("打分后才能提交")
                    return@setOnClickListener
                }
                communityInfoBean?.let {
                        it1 -> scorePresenterImpl.submitData(it1,rating,binding.edText.text)
                }
            }
        }

        binding.ratingBar.setOnRatingChangedListener { rating ->
            this.rating=rating.toInt()
        }

        initLineChart(binding.lineChart)
        initLineChart(binding.lineChart2)

        // Only the lineData request and the member count need the bean. The scoreBean observer
        // below is attached either way.
        if (communityInfoBean != null) {
            scorePresenterImpl.getLineData(communityInfoBean!!.sid)
            binding.tvSubTitleRight.text=getString(R.string.tv_score_member_count,communityInfoBean!!.members_count.toString())
        }
        scorePresenterImpl.scoreBean.observe(this) { bean ->
            binding.tvSubTitle1.text=getString(R.string.tv_score_average,bean.average)

            // The first chart block is hidden while my_ranks is empty.
            binding.viewChart1.visibility=if (bean.my_ranks.isEmpty()) View.GONE else View.VISIBLE

            // A today_score of exactly 0f counts as not rated today. tvSubTitle5 is shown only
            // when there are also no ranks.
            if (bean.today_score == 0f){
                binding.viewUnScore.visibility=View.VISIBLE
                if (bean.my_ranks.isEmpty()){
                    binding.tvSubTitle5.visibility=View.VISIBLE
                }else{
                    binding.tvSubTitle5.visibility=View.GONE
                }
            }else{
                // The score and its unit are styled in colorD14222, with size factors of 2f and
                // 1f.
                binding.tvViewScore.text=ktxSpan {
                    this.append("您的今日打分\n")
                        .append(color(ContextCompat.getColor(MyApplication.getInstance(),R.color.colorD14222),size(2f,bean.today_score.toString())))
                        .append(color(ContextCompat.getColor(MyApplication.getInstance(),R.color.colorD14222),size(1f,"分\n")))
                        .append("每天可以对社群进行一次打分，欢迎您随时打分！")
                }
                binding.tvViewScore.visibility=View.VISIBLE
                binding.viewUnScore.visibility=View.GONE
                binding.btSubmit.text=getString(R.string.tv_i_see)
            }


        }
    }

    /**
     * Each call styles the given chart; only a call for a chart other than lineChart2 adds
     * observers to both presenter streams, bound to this activity's lifecycle.
     */
    fun initLineChart(lineChart: LineChart) {
        lineChart.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.white))
        lineChart.setGridBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.colorffe69785))
        lineChart.setBorderColor(Color.GREEN)
        val description = Description()
        description.isEnabled = false
        lineChart.description=description
        lineChart.animateY(1000, Easing.Linear)
        lineChart.setExtraBottomOffset(5f)
        //隐藏图例
        lineChart.legend.isEnabled = false
        //x 轴设置
        val xAxis = lineChart.xAxis
        //设置 X 轴位置位于底部
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawLabels(true)
        xAxis.setDrawGridLines(false)
        xAxis.setEnabled(true)
        //y 轴设置
        val leftAxis = lineChart.axisLeft
        //设置Y轴零线的宽度
        leftAxis.zeroLineWidth = 10f
        //设置Y轴0对应的颜色
        leftAxis.zeroLineColor = Color.BLUE
        //设置Y轴文字颜色
        leftAxis.textColor = Color.RED
        //设置Y轴标签数量
        leftAxis.setLabelCount(5)
        //Y轴底部间距
        leftAxis.spaceBottom = 10f
        //不开放缩放和拖拽
        lineChart.setTouchEnabled(false)
        // Without this return, the call for lineChart2 would attach another lineData observer that
        // puts lineChart's data into lineChart2. The call for binding.lineChart already wires
        // lineChart2 to lineDataAvg.
        if (lineChart === binding.lineChart2) return
        //设置数据
        scorePresenterImpl.lineData.observe(this) { data ->
            lineChart.data=data
            lineChart.setBorderWidth(2f)
            //隐藏右侧 Y 轴
            lineChart.axisRight.isEnabled = false
            //X 轴标签显示该位置数据点携带的 data
            lineChart.xAxis.valueFormatter=object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // The axis label at x comes from the first entry at that x in the first data
                    // set, shown as its data text. It is "" when no entry sits at x or when that
                    // entry's data is null.
                    return if (lineChart.data.getDataSets()[0].getEntriesForXValue(value).isNotEmpty()) lineChart.data.getDataSets()[0].getEntriesForXValue(value)[0].data?.toString() ?: "" else ""
                }
            }
            // Only this chart is made visible here. lineChart2 keeps whatever visibility it
            // already has.
            lineChart.visibility=View.VISIBLE
            lineChart.invalidate()
        }

        scorePresenterImpl.lineDataAvg.observe(this) { data ->
            val lineChart2=findViewById<LineChart>(R.id.lineChart2)
            lineChart2.data=data
            lineChart2.setBorderWidth(2f)
            //隐藏右侧 Y 轴
            lineChart2.axisRight.isEnabled = false
            //X 轴标签显示该位置数据点携带的 data
            lineChart2.xAxis.valueFormatter=object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return if (lineChart2.data.getDataSets()[0].getEntriesForXValue(value).isNotEmpty()) lineChart2.data.getDataSets()[0].getEntriesForXValue(
                        value
                    )[0].data.toString() else ""
                }
            }
            lineChart2.invalidate()
        }
    }

    /**
     * Every result is forwarded with its tag, and setLineData turns it into the streams observed
     * above.
     */
    override fun succeed(t: Any, tag: Int) {
        scorePresenterImpl.setLineData(t, tag)
    }
}
