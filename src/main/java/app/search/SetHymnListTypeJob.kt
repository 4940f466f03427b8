/*
 * Forwards the given list type string to the hymn repository held by the view model.
 */
package app.search

class SetHymnListTypeJob(private val repository: SearchViewModel, private val listType: String) {
    suspend fun run() {
        repository.hymnRepository.setListType(listType)
    }
}
