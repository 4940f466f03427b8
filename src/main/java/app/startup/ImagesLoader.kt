/*
 * After a 1.5-second pause, fades in the header title and divider, loads the three header icons
 * from drawables with Glide, then fades in the nav, blog and menu views. Glide's into needs the
 * main thread, so this must run there.
 */
package app.startup

import app.fadeIn
import com.bumptech.glide.Glide
import com.robortgabriel.apostolichymns.R
import com.robortgabriel.apostolichymns.ui.MainActivity
import kotlinx.coroutines.delay

class ImagesLoader(private val activity: MainActivity) {
    suspend operator fun invoke() {
        delay(1500L)

        activity.binding.headerView.title.fadeIn(0)
        activity.binding.headerView.headerDivider.fadeIn(0)

        // Because these loads use the application context, they are not tied to the activity's
        // lifecycle.
        Glide.with(activity.applicationContext)
                .load(R.drawable.ic_main_menu_icon)
                .into(activity.binding.headerView.mainMenuIcon)

        Glide.with(activity.applicationContext)
                .load(R.drawable.ic_blog_icon)
                .into(activity.binding.headerView.blogIcon)

        Glide.with(activity.applicationContext)
                .load(R.drawable.ic_option_menu_icon)
                .into(activity.binding.headerView.optionMenuIcon)

        activity.binding.headerView.nav.fadeIn(0)
        activity.binding.headerView.blog.fadeIn(0)
        activity.binding.headerView.menu.fadeIn(0)
    }
}
