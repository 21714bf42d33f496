/*
 * Checks the generated view bindings by reflection: it lists the Binding class files compiled for
 * three modules, calls each one's one-argument inflate, and checks every public instance field is
 * a view in the inflated tree. A second test removes one view and checks that bind's error names
 * it.
 */
package com.lansadex.baseproject

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.lansadex.module_host.databinding.FragmentMineBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

/** The 35 given bindings: each inflates its layout and finds its views; a missing view is named. */
@RunWith(RobolectricTestRunner::class)
class ViewBindingsTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun everyGivenBindingInflatesWithItsViews() {
        // Reads compiled classes from target/classes, so the test runs from the project root after
        // compiling; a missing directory throws at the !!.
        val bindings = listOf("baseproject", "module_host", "module_meiriyiju").flatMap { module ->
            File("target/classes/com/lansadex/$module/databinding").list()!!
                .filter { it.endsWith("Binding.class") }
                .map { Class.forName("com.lansadex.$module.databinding.${it.removeSuffix(".class")}") }
        }
        assertEquals(35, bindings.size)
        for (cls in bindings) {
            val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            // cls.fields lists public fields only, so the private rootView is left out and the
            // rest are the view fields.
            val views = cls.fields.filter { !Modifier.isStatic(it.modifiers) }.map { it.get(binding) as View }
            assertTrue(cls.simpleName, views.isNotEmpty())
            views.forEach { assertTrue("${cls.simpleName}.${it}", it.rootView === binding.root.rootView) }
        }
    }

    @Test
    fun bindNamesTheMissingView() {
        val root = FragmentMineBinding.inflate(inflater).root
        // removeView only acts on a direct child, so stFenXiang must sit directly under root for
        // bind to find it missing.
        root.removeView(root.findViewById(com.lansadex.module_host.R.id.stFenXiang))
        val error = assertThrows(NullPointerException::class.java) { FragmentMineBinding.bind(root) }
        assertTrue(error.message, error.message!!.startsWith("Missing required view with ID: ") && error.message!!.endsWith("id/stFenXiang"))
    }
}
