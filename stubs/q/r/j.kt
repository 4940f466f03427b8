// Stand-in for q.r.j, a minified name that the settings listeners call: c is lifecycleScope.
@file:JvmName("j")

package q.r

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

fun c(owner : LifecycleOwner) = owner.lifecycleScope
