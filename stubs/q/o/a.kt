// Stand-in for q.o.a, a minified name that the settings listeners call: Z is viewModelScope.
@file:JvmName("a")

package q.o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

fun Z(viewModel : ViewModel) = viewModel.viewModelScope
