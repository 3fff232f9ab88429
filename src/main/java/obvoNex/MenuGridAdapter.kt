/*
 * Fills a grid with icon-and-label cells, one per StepMenuDetail, and passes the tag of a tapped
 * cell to callBack.
 */
package obvoNex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.iot.debugutil.R
import com.iot.debugutil.bean.StepMenuDetail

class MenuGridAdapter(val items: List<StepMenuDetail>,
                      val callBack: (String) -> Unit) : BaseAdapter() {
    override fun getCount(): Int = items.size

    override fun getItem(position: Int): StepMenuDetail = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        // A recycled view is reused as it is, so its text, image and click listener are all reset
        // below for the current position.
        val view = convertView ?: layoutInflater.inflate(R.layout.main_icon_menu, parent, false)
        view.findViewById<TextView>(R.id.tv_menu)!!.text = items[position].name
        view.findViewById<ImageView>(R.id.imgResId)!!.setImageResource(items[position].resId)
        view.setOnClickListener {
            callBack(items[position].tag)
        }
        return view
    }
}
