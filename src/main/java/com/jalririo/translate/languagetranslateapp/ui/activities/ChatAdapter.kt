/*
 * Shows the translation history as a RecyclerView list, one row per stored entity with flag
 * images, texts and language names. The owning screen supplies the list through setData or
 * itemInserted, which keep a reference to the caller's list rather than copying it, and removes
 * rows with deleteItem. Taps on a row's buttons hand that row's output text back through the speak
 * and copy callbacks.
 */
package com.jalririo.translate.languagetranslateapp.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalririo.translate.languagetranslateapp.databinding.ChatitemBinding
import com.jalririo.translate.languagetranslateapp.roomdb.TranslationEntity

class ChatAdapter(private val mActivity: Activity): RecyclerView.Adapter<ChatAdapter.MyViewHolder>() {

    private var mData: java.util.ArrayList<TranslationEntity> = arrayListOf()
    var onSpeakClick:((String)->Unit)?=null
    var onCopy:((String)->Unit)?=null
    var onDelete:((Int)->Unit)?=null
    var onShare:((String)->Unit)?=null


    override fun getItemCount(): Int {
        return if (mData.isEmpty()) 0 else mData.size
    }

    fun setData(mValue: java.util.ArrayList<TranslationEntity>) {
        mData= mValue
        notifyDataSetChanged()
    }

    /**
     * Assumes the caller's list already holds the new entity appended at its end, since only that
     * last position is announced as inserted.
     */
    fun itemInserted(data: java.util.ArrayList<TranslationEntity>) {
        mData=data
       // The new item is the last one (3 items gives position 2).
       notifyItemInserted(data.size - 1)

    }

    /**
     * Removes the row from the held list, then rebinds every row from that position onward so
     * later rows refresh; the database is not touched here.
     */
    fun deleteItem(position: Int){
        mData.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position,mData.size)
    }

    inner class MyViewHolder constructor(v: ChatitemBinding): RecyclerView.ViewHolder(v.root){
        val binder=v

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = ChatitemBinding.inflate(LayoutInflater.from(mActivity), parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val data = mData[position]
        // flags are stored as drawable resource ids in string form
        Glide.with(mActivity).load(data.InputFlag?.toInt()).into(holder.binder.imgInputNative)

        Glide.with(mActivity).load(data.OutputFlag?.toInt()).into(holder.binder.imgOutputNative)

        holder.binder.tvInputText.text = data.InputText
        holder.binder.tvOutputText.text = data.OutputText
        holder.binder.tvInputNative.text = data.InputNativeName
        holder.binder.tvOutputNative.text = data.OutputNativeName

        holder.binder.btnResultSpeak.setOnClickListener {

            // If the output text is null or no callback is set, the tap does nothing.
            data.OutputText?.let { it1 -> onSpeakClick?.invoke(it1) }

        }
        holder.binder.btnCopy.setOnClickListener {

            data.OutputText?.let { it1 -> onCopy?.invoke(it1) }
        }


    }


}
