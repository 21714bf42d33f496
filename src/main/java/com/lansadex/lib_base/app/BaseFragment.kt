/*
 * Base fragment that inflates its binding in onCreateView without attaching it, because the
 * fragment's container receives the returned root. It calls initView from onViewCreated, so the
 * views exist by then.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.ad.InformationFlowAd

/**
 * Inflates the fragment's binding and hands over to [initView] once its view exists.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    abstract fun initView()

    fun initInformationFlowAd(view: View) = InformationFlowAd.load(view)

    /**
     * Each call adds the status bar height to the view's top padding once more.
     */
    fun setTopView(view: View) = view.padStatusBar()
}
