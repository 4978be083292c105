package com.km.kmbaselib.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.km.kmbaselib.databinding.ActivityContainerBinding

/**
 * 盛放一个 Fragment 的页面（KmBaseViewModel.startContainerActivity）：类名在 FRAGMENT，参数在 BUNDLE
 */
class ContainerActivity : AppCompatActivity() {

    companion object {
        const val FRAGMENT = "fragment"
        const val BUNDLE = "bundle"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After a restore the fragment manager brings the fragment back itself.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, intent.getStringExtra(FRAGMENT) ?: "")
            fragment.arguments = intent.getBundleExtra(BUNDLE)
            supportFragmentManager.beginTransaction().replace(binding.content.id, fragment).commit()
        }
    }
}
