/*
 * Base screen that inflates its binding through the constructor's inflate function, shows it and
 * then calls initView, so binding is ready there. One BarState drives the status bar;
 * changeBarState edits it and applies it at once. padStatusBar moves a view's content below the
 * status bar.
 */
package com.lansadex.lib_base.app

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.ad.InformationFlowAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Inflates the screen's binding, shows it and hands over to [initView].
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : AppCompatActivity() {

    lateinit var binding: VB

    /**
     * Kept between calls, so each changeBarState edits the last state rather than the defaults.
     */
    private var barState = BarState()

    data class BarState(
        val statusColor: String = "#00000000",
        val statusBarVisibility: Boolean = true
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    abstract fun initView()

    fun initInformationFlowAd(view: View) = view.initInformationFlowAd()

    /**
     * Without this name, both functions would share one JVM signature that takes a View.
     */
    @JvmName("initInformationFlowAdIn")
    fun View.initInformationFlowAd() = InformationFlowAd.load(this)

    fun setTopView(view: View) = view.padStatusBar()

    fun setRootStatusBarPadding() = binding.root.padStatusBar()

    fun changeBarState(change: BarState.() -> BarState) {
        barState = barState.change()
        // parseColor throws IllegalArgumentException for a string it cannot parse. The default
        // colour is fully transparent.
        window.statusBarColor = Color.parseColor(barState.statusColor)
        WindowCompat.getInsetsController(window, window.decorView)?.run {
            if (barState.statusBarVisibility) show(WindowInsetsCompat.Type.statusBars())
            else hide(WindowInsetsCompat.Type.statusBars())
        }
    }

    fun showToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

    /**
     * lifecycleScope cancels this work when the activity is destroyed.
     */
    fun launchIO(block: suspend CoroutineScope.() -> Unit) =
        lifecycleScope.launch(Dispatchers.IO, block = block)
}

/** Moves the view's content below the status bar. */
internal fun View.padStatusBar() {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    // An id of 0 means the platform dimension was not found, so no padding is added.
    val height = if (id == 0) 0 else resources.getDimensionPixelSize(id)
    // The height is added to the current top padding, so each call pushes the content down again.
    setPadding(paddingLeft, paddingTop + height, paddingRight, paddingBottom)
}
