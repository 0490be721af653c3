/*
 * Contract for views that switch between content and loading, plus the possible states.
 */
package vn.bellevik.zipextractor.screen.view.state

interface StateLayout {

    fun showLoading()
    fun showContent()

    enum class State {
        CONTENT, LOADING, EMPTY, ERROR
    }
}
