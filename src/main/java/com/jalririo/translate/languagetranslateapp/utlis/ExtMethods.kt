/*
 * Top-level extension helpers shared by the app's activities: logging, toasts, view visibility,
 * image loading, date and size formatting, sharing, clipboard, connectivity checks, and the
 * storage, audio and camera permission flows. Several helpers share module-level mutable state:
 * one toast and one loading dialog at a time, plus two permission launchers. Audio and camera
 * requests must happen in order: audioRequestResult or cameraRequestResult registers a launcher
 * first, and only then do audioRequestPermission or cameraRequestPermission launch anything.
 * Storage access starts at runWithPermissions, which either runs the action or asks through
 * verifyPermissions; permissionsResult re-checks once the system answers.
 */
package com.jalririo.translate.languagetranslateapp.utlis

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.Settings
import android.text.format.Formatter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.jalririo.translate.languagetranslateapp.R

import java.io.File
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import timber.log.Timber

/**
 * Set by audioRequestResult and cameraRequestResult and held for the whole process, so the most
 * recently registered activity's callback is the one that fires; each is null until registered.
 */
private var audioReqLauncher: ActivityResultLauncher<String>? = null
private var cameraReqLauncher: ActivityResultLauncher<String>? = null
fun String.d() = Timber.d(this)
/**
 * Same as d(), but under a fixed tag so these lines can be filtered together in the log.
 */
fun String.ct() = Timber.tag("#tag").d(this)
/**
 * The service lookup is cast as nullable, so a missing service skips the call instead of throwing.
 */
fun Activity.hideKeyBoard() {
    val inputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.hideSoftInputFromWindow(currentFocus?.windowToken, 0)

}


/**
 * The single shared loading dialog: showLoadingDialog overwrites it and dismissLoadingDialog
 * dismisses whichever was stored last.
 */
var loading: Dialog? = null

/**
 * Keeps the last toast so showToast can cancel it first; a quick run of messages then shows only
 * the newest instead of queueing.
 */
var toast: Toast? = null

fun Context.showToast(msg: String) {
    toast?.cancel()
    toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
    toast?.show()
}

/**
 * Request code given to startActivityForResult by openSettingsForPermission; an activity's result
 * handler has to compare against this value.
 */
val MANAGE_STORAGE by lazy { 3535 }

/**
 * Below API 23, permissions are granted at install, so it returns true. From API 30 only read is
 * checked, while API 23 to 29 need both read and write to be granted.
 */
fun Context.hasStoragePerm(): Boolean {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            }
        }
        else -> true
    }
}

 /**
  * The action runs now only if hasPermissions passes; otherwise it is not stored, so the caller
  * must pass it again later, for example as permissionsResult's afterPerm.
  */
 fun AppCompatActivity.runWithPermissions(afterPerm: () -> Unit) {
    if (hasPermissions()) afterPerm()
    else verifyPermissions()

}

/**
 * On API 30+ all-files access has no runtime prompt, so the user is sent to settings through
 * permissionDialog, which is skipped for a finishing activity. Below that, read and write are
 * requested with request code 1, and the answer arrives in onRequestPermissionsResult.
 */
fun AppCompatActivity. verifyPermissions() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        if (!isFinishing) {
            permissionDialog()
        }
    } else {
        ActivityCompat.requestPermissions(this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), 1
        )
    }
}

 /**
  * API 30+ is judged only by all-files access; API 23 to 29 need both runtime grants; anything
  * older returns true.
  */
 fun AppCompatActivity. hasPermissions(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        if (Environment.isExternalStorageManager()) {
            true
        } else {
            false
        }
    } else {
        val readPer = ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val writePer =
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        readPer == PackageManager.PERMISSION_GRANTED && writePer == PackageManager.PERMISSION_GRANTED
    }
} else true

fun AppCompatActivity.  permissionDialog() {
    // Not cancelable, so the user must press a button; only the positive one leads to settings.
    AlertDialog.Builder(this).setTitle("Title").setMessage("Msg Body")
        .setPositiveButton("OPen") { dial, i ->
            openSettingsForPermission()
        }
        .setNegativeButton("cancel") { dial, i -> dial?.dismiss() }
        .setCancelable(false)
        .create().show()
}

fun AppCompatActivity.  openSettingsForPermission() {
    // Tries the per-app all-files access screen for this package first; if that intent fails to
    // start, it falls back to the general list screen. Both report back under MANAGE_STORAGE.
    try {
        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse(String.format("package:%s", applicationContext.packageName))
        startActivityForResult(intent, MANAGE_STORAGE)
    } catch (e: Exception) {
        val intent = Intent()
        intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
        startActivityForResult(intent, MANAGE_STORAGE)
    }
}

fun AppCompatActivity.  permissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray,
    afterPerm: () -> Unit
) {
    // An empty permissions array means the request was interrupted, so it returns without running
    // afterPerm.
    if (permissions.isEmpty()) {
        return
    }
    var somePermissionsForeverDenied = false
    if (grantResults.isNotEmpty()) {
        // Per-permission analysis only happens when at least one result is a denial.
        if (!grantResults.all {
                it == PackageManager.PERMISSION_GRANTED
            }
        ) {
            //Permission denied
            permissions.forEach { permission ->
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    // A permission that still allows a rationale was denied only this time, so the
                    // request flow starts again.
                    verifyPermissions()
                    //denied
                } else if (ActivityCompat.checkSelfPermission(
                        this,
                        permission
                    ) == PackageManager.PERMISSION_GRANTED
                ) {

                    //allowed
                } else {
                    //set to never ask again
                    somePermissionsForeverDenied = true
                }
            }
            //Show permission explanation dialog...
            if (somePermissionsForeverDenied) {
                // Reached when a permission is neither granted nor eligible for a rationale, which
                // is treated as "don't ask again". Settings is the only way forward, and Cancel
                // finishes the activity.
                androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle("Permissions Required")
                    .setMessage("You have forcefully denied some of the required permissions " +
                            "for this action. Please open settings, go to permissions and allow them.")
                    .setPositiveButton("Settings",
                        DialogInterface.OnClickListener { _, _ ->
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                            // Starts the app-details screen in its own task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            this@permissionsResult.startActivity(intent)
                        }
                    )
                    .setNegativeButton("Cancel",
                        DialogInterface.OnClickListener { _, _ ->
                            this@permissionsResult.finish()
                        }
                    )
                    .setCancelable(false)
                    .create().show()
            }
        }
    }
    // Runs regardless of the branch above, so afterPerm fires whenever access now holds, including
    // right after a full grant.
    if (hasPermissions()) {
        afterPerm()
    }

}
/**
 * GONE removes the view from layout, while INVISIBLE only hides it and keeps its space.
 */
fun View.Visible() { visibility = View.VISIBLE }
fun View.Gone() { visibility = View.GONE }
fun View.Invisible() { visibility = View.INVISIBLE }

fun ImageView.setImg(context: Context, drawableID: Int) {
    this.setImageDrawable(AppCompatResources.getDrawable(context, drawableID))
}

fun ImageView.setImg(imgView: ImageView, path: String) {
    // The receiver only scopes Glide's request lifecycle; the image goes into imgView, which may
    // be a different view.
    Glide.with(this).load(path).into(imgView)
}

fun ImageView.setImg(imgView: ImageView, bmp: Bitmap) {
    Glide.with(this).load(bmp).into(imgView)
}


fun Date.formatToDMY(): String {
    // A fixed English locale keeps the month abbreviation the same whatever the device language.
    return SimpleDateFormat("dd-MMM-yyyy", java.util.Locale.ENGLISH).format(this)
}

/** Formats a timestamp given in epoch seconds as dd-MMM-yyyy. */
fun getFormattedTime(lastModifiedTime: Long) = lastModifiedTime.millisToDate().formatToDMY()

/** The receiver is taken as epoch seconds. */
fun Long.millisToDate(): Date {
    val calendar = Calendar.getInstance()
    // Seconds become milliseconds, e.g. 86400 becomes 86,400,000 ms, one day past the epoch.
    calendar.timeInMillis = (this * 1000)
    return calendar.time
}

/**
 * Turns a byte count into a short localized string with a unit.
 */
fun Context.sizeFormatter(size: Long) = Formatter.formatShortFileSize(this, size)

fun <T> Context.openActivity(
    it: Class<T>,
    extras: Bundle.() -> Unit = {}
) {
    // extras is applied to a fresh Bundle, so callers write putString(...) inside the lambda.
    // Assigning flags replaces any others; with SINGLE_TOP, a target already on top gets
    // onNewIntent instead of a new instance.
    val intent = Intent(this, it)
    intent.putExtras(Bundle().apply(extras))
    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    startActivity(intent)
}

fun <T> MutableLiveData<T>.notifyObserver() {
    // Setting the same value makes LiveData dispatch again, which is how observers learn about
    // in-place changes to the held object. setValue means this must run on the main thread.
    this.value = this.value
}

fun TinyDB.enableFileDarkMode() {
    // Only ever stores true; nothing here clears the flag.
    this.putBoolean("DARK_Mode_File", true)
}
fun  audioRequestPermission() {
   // Does nothing until audioRequestResult has registered the launcher.
   audioReqLauncher?.launch(
        Manifest.permission.RECORD_AUDIO
    )
}
fun   AppCompatActivity.audioRequestResult( action: () -> Unit){
    // registerForActivityResult has to be called before the activity reaches STARTED, so call this
    // during creation. A denial is dropped silently.
    audioReqLauncher=registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            action()
        }
    }
}
fun AppCompatActivity.cameraRequestResult( action: () -> Unit){
    // Same rules as audioRequestResult, but for the camera launcher.
    cameraReqLauncher=registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            action()
        }
    }
}
fun   cameraRequestPermission() {
    cameraReqLauncher?.launch(
        Manifest.permission.CAMERA
    )
}

fun Activity.checkAudioPermission():Int{
   // Returns the raw PackageManager code; compare it with PERMISSION_GRANTED.
   return ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
}
fun Activity.checkCameraPermission():Int{
    return ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
}





  fun   Activity. currentOrientation():Int{
    return resources.configuration.orientation
}
fun Context.setClipboard( text:String){
    val clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "Copied Text" is the clip's label, not its content; the toast after it replaces any pending
    // showToast message.
    val clip: ClipData = ClipData.newPlainText("Copied Text", text)
    clipboard.setPrimaryClip(clip);
    showToast("Text Copied")
}
fun Context.isInternetAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Counts any connected active network as available, whether or not it can reach the internet.
    return if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected) {
        true
    } else false
}

fun Context.shareDocument( path:String){
    try {
        val file = File(path)
        // A missing path returns silently.
        if (file.exists()) {
            // The authority must match the provider declared in the manifest, and the file must
            // sit under its configured paths; otherwise getUriForFile throws, which lands in the
            // catch as an "Error" toast.
            val builtInUri: Uri = FileProvider.getUriForFile(
                this.applicationContext,
                "com.jalririo.translate.languagetranslateapp.provider",
                file
            )
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                // Grants the receiving app read access to the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The wildcard type lets any receiving app offer itself.
                type = "*/*"
                putExtra(Intent.EXTRA_STREAM, builtInUri)
                // Added, not assigned, so the read grant above stays.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(shareIntent)
        }
    }catch (e:Exception){
        e.printStackTrace()
        showToast("Error")
    }

}

fun File.openFile(): ParcelFileDescriptor? {
    try {
      // The caller owns the returned descriptor and must close it; null means the file could not
      // be opened.
      return  ParcelFileDescriptor.open(
            this,
            ParcelFileDescriptor.MODE_READ_ONLY
        )
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }
    return null
}


fun Context.showLoadingDialog(){
    // Each call builds a new dialog and overwrites loading, so every show must be paired with
    // dismissLoadingDialog before the next show.
    loading = Dialog(this)
    val dialog=loading
    dialog?.apply {
        // The transparent window background lets the layout's own shape show; because the dialog
        // can't be canceled, only dismissLoadingDialog closes it.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        setContentView(R.layout.loading_dialog)
        show()
    }
}
fun Context.dismissLoadingDialog(){
    loading?.dismiss()
}
fun Context.sendMail(){
    val emailIntent = Intent(Intent.ACTION_SEND).apply {
        data = Uri.parse("mailto:")
        type = "text/plain"
        // The recipient comes from a string resource and the body starts empty.
        putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.mailaddress)))
        putExtra(Intent.EXTRA_SUBJECT, "Feedback "+getString(R.string.app_name))
        putExtra(Intent.EXTRA_TEXT, "")
    }
    startActivity(Intent.createChooser(emailIntent, "Send Email"))

}
fun Context.openAppOnPlayStore() {
    val uri = Uri.parse("market://details?id=" + applicationContext.packageName)
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    // These flags keep the store page out of this app's back stack, as a separate document.
    goToMarket.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    )
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        // Used when no app handles the market scheme; the web page opens in a browser instead.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + applicationContext.packageName)
            )
        )
    }
}
fun loadAsync(context: Context, view: ImageView, drawableID: Int){
    // asBitmap decodes the drawable to a bitmap and dontAnimate skips the transition. Loading is
    // asynchronous, so the image appears later.
    Glide.with(context).asBitmap().load(drawableID).dontAnimate().into(view);
}
fun isMyServiceRunning(context: Context,serviceClass: Class<*>): Boolean {
    val manager=context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Matches on the fully qualified class name; on newer Android this list covers only this app's
    // own services.
    manager.getRunningServices(Integer.MAX_VALUE).forEach {
        if(serviceClass.name==it.service.className){
             return true
        }
    }
    return false
}
fun Context.openPrivacyPolicy() {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(getString(R.string.ppUrl))
    startActivity(intent)
}
fun Context.shareApp()
{
    try {
        val i = Intent(Intent.ACTION_SEND)
        val link = "\nLet me recommend you this application\n\n"
        i.type = "text/plain"
        i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        i.putExtra(
            Intent.EXTRA_TEXT,
            " ${link}https://play.google.com/store/apps/details?id=com.jalririo.translate.languagetranslateapp ".trimIndent()
        )
        startActivity(Intent.createChooser(i, "choose one"))
    } catch (e: Exception) {
    }

}

fun Context.isNetworkConnected(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo

    // Same result as isInternetAvailable, but it reads activeNetworkInfo once and null-checks it
    // with a safe call.
    return activeNetwork?.isConnected == true
}
