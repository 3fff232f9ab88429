/*
 * Shows a list of image paths in which an empty string is an "add" slot and any other string is an
 * image loaded with Glide. The owner learns of taps through imgCallBack: code 1 with the position
 * means an add slot was tapped, and code 0 means deletion of that image was confirmed in a dialog.
 * Tapping a real image opens a separate viewer activity with its path.
 */
package obvoNex

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.iot.debugutil.R
import com.iot.debugutil.databinding.ChangeInfoImgItemBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class ChangeInfoImgAdapter(val state:Int,val imgCallBack:(isAdd:Int,position: Int) -> Unit)
    : BaseBindingAdapter<ChangeInfoImgItemBinding,String>() {
    override fun layoutResId(): Int = R.layout.change_info_img_item

    override fun bindItem(binding: ChangeInfoImgItemBinding, position: Int) {
        val item = items[position]
        if (TextUtils.isEmpty(item)){
            binding.imgReport.setImageResource(R.mipmap.icon_change_img_add)
        }else{
            Glide.with(binding.imgReport.context).asBitmap().load(item).centerCrop().into(binding.imgReport)
        }
        // Empty slots never show a delete button, and a state of 2 hides it for every image.
        binding.imgDelete.visibility = if (item != "" && state!=2) View.VISIBLE else View.GONE
        binding.imgReport.setOnClickListener { onImageClick(item,position,it) }
        binding.imgDelete.setOnClickListener { confirmDelete(position,it) }
    }

    private fun onImageClick(filePath:String,position: Int,view: View){
        if (filePath == ""){
           imgCallBack(1,position)
        }else{
            try {
                val intent = Intent()
                // The viewer is reached by explicit package and class name, so if it is not
                // installed the exception is only printed.
                intent.setClassName("com.elrivel.netofthings", "com.elrivel.netofthings.ui_new.activity.ResScaleActivity")
                intent.putExtra("path",filePath)
                view.context.startActivity(intent)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
    /**
     * Nothing is removed here; the owner gets code 0 and the position and must update the list
     * itself.
     */
    private fun confirmDelete(position: Int,view: View) {
        QMUIDialog.MessageDialogBuilder(view.context).setMessage("是否删除图片？")
            .addAction(R.string.debug_cancel) { dialog, _ -> dialog.dismiss() }
            .addAction(R.string.debug_sure) { dialog, _ ->
                imgCallBack(0,position)
                dialog.dismiss()
            }.create().show()
    }
}
