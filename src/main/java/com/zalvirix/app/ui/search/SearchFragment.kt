/*
 * Drives a search screen in which a text field feeds a view model, and the view model's LiveData
 * flags pick which child fragment (recent searches, suggestions or results) fills one shared
 * container. Typing reports every text change and either clears the recent state or loads a
 * phrase. Submitting by button or keyboard action runs a search and posts the query text. Offline
 * status is observed separately and swaps between this screen and an offline destination.
 * onViewCreated wires views, then data, then offline handling, all after the view binding exists.
 */
package com.zalvirix.app.ui.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zalvirix.app.R
import com.zalvirix.app.data.model.Phrase
import com.zalvirix.app.databinding.FragmentSearchBinding
import com.zalvirix.app.ui.base.BaseFragment
import com.zalvirix.app.ui.search.recent.RecentSearchFragment
import com.zalvirix.app.ui.search.results.SearchResultsFragmentV2
import com.zalvirix.app.ui.search.suggest.SuggestsFragment
import com.zalvirix.app.ui.util.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFragment : BaseFragment(R.layout.fragment_search) {

    /**
     * Cached results fragment, replaced whenever the field text differs from lastSearchRequest.
     */
    private var searchResultsFragment: Fragment? = null
    private val binding by viewBinding(FragmentSearchBinding::bind)
    override val viewModel: SearchViewModel by viewModels()
    /**
     * Query the cached results fragment was built for; starting empty means the first non-empty
     * query always forces a new instance.
     */
    private var lastSearchRequest: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        bindData()
        observeOfflineState()
    }

    /**
     * Popping to searchFragment without removing it before navigating keeps at most one offline
     * screen on the stack; when back online, it pops only if the offline screen is current,
     * leaving other destinations alone.
     */
    private fun observeOfflineState() {
        viewModel.offlineStatus.observe(viewLifecycleOwner) { isOffline ->
            val navController = findNavController()
            if (isOffline) {
                navController.popBackStack(R.id.searchFragment, inclusive = false)
                navController.navigate(R.id.action_searchFragment_to_search_offlineFragment)
            } else {
                if (navController.currentDestination?.id == R.id.search_offlineFragment) {
                    navController.popBackStack(R.id.searchFragment, inclusive = false)
                }
            }
        }
    }

    private fun bindViews() {
        binding.clearTextContainer.setOnClickListener {
            binding.searchEditText.setText("")
        }

        // Empty text is ignored here, and this path also calls loadSearchResult and loadPhrase,
        // which the keyboard path does not.
        binding.searchButtonContainer.setOnClickListener {
            val text = binding.searchEditText.text.toString()
            if (text.isNotEmpty()) {
                viewModel.loadSearchResult()
                hideKeyboard()
                binding.searchEditText.clearFocus()
                viewModel.apply {
                    val phrase = Phrase(
                        "search", text, "", "search"
                    )
                    loadPhrase(phrase)
                    search(phrase)
                    postSearchQueryToYandexMetrica(text)
                }
            }
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            // Programmatic setText calls, such as the clear button or setSearchText, also land
            // here, so the view model hears them like typing.
            override fun afterTextChanged(s: Editable?) {
                viewModel.searchTextChanged(s.toString())

                if (s?.isEmpty() == true) {
                    viewModel.clearRecentState()
                } else {
                    viewModel.loadPhrase(Phrase("search", s.toString(), "", "search"))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Unlike the button, this path has no empty-text check; returning true consumes every
        // editor action, including ones other than search.
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = binding.searchEditText.text.toString()
                hideKeyboard()
                binding.searchEditText.clearFocus()
                viewModel.apply {
                    val phrase = Phrase(
                        "search", text, "", "search"
                    )
                    search(phrase)
                    postSearchQueryToYandexMetrica(text)
                }
            }
            true
        }

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed; back
        // always pops the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            })
    }

    private fun bindData() {
        viewModel.clearButtonLiveData.observe(viewLifecycleOwner) { isVisible ->
            textContainerVisibility(isVisible)
        }

        viewModel.suggestsLiveData.observe(viewLifecycleOwner) { isVisible ->
            showSuggests(isVisible)
        }

        viewModel.recentSearchLiveData.observe(viewLifecycleOwner) { isVisible ->
            showRecentSearch(isVisible)
        }

        viewModel.searchResultLiveData.observe(viewLifecycleOwner) { isVisible ->
            showSearchResult(isVisible)
        }

        viewModel.recentSearchManualSet.observe(viewLifecycleOwner) { event ->
            setSearchText(event.phrase)
        }
    }

    /**
     * Skips null and a phrase equal to the current text, so the same phrase does not search twice;
     * setText first runs the text watcher (searchTextChanged and loadPhrase), then search runs.
     */
    private fun setSearchText(text: Phrase?) {
        if (text?.phrase != binding.searchEditText.text.toString() && text != null) {
            binding.searchEditText.setText(text.phrase)
            viewModel.search(text)
        }
    }

    private fun textContainerVisibility(isVisible: Boolean) {
        binding.apply {
            clearTextContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only a true value acts; false leaves the container unchanged. Each true adds a new instance
     * and a back stack entry.
     */
    private fun showRecentSearch(isVisible: Boolean) {
        if (isVisible) {
            childFragmentManager.beginTransaction().addToBackStack(null).replace(
                binding.searchResultContainer.id,
                RecentSearchFragment()
            ).commit()
        }
    }

    private fun showSuggests(isVisible: Boolean) {
        if (isVisible) {
            childFragmentManager.beginTransaction().addToBackStack(null).replace(
                binding.searchResultContainer.id,
                SuggestsFragment()
            ).commit()
        }
    }

    private fun hideKeyboard() {
        // Uses the focused view's window token; with no focused view the token is null.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocusedView = requireActivity().currentFocus
        imm.hideSoftInputFromWindow(currentFocusedView?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Example: field "cat", lastSearchRequest "". The first check creates an instance, and the
     * second creates another because "cat" differs, storing "cat". A later call with "cat" reuses
     * it. The rebuild happens even when isVisible is false.
     */
    private fun showSearchResult(isVisible: Boolean) {
        if (searchResultsFragment == null) {
            searchResultsFragment = SearchResultsFragmentV2.newInstance(binding.searchEditText.text.toString())
        }

        // Recreate the results fragment whenever the query text has changed
        if (lastSearchRequest != binding.searchEditText.text.toString()) {
            lastSearchRequest = binding.searchEditText.text.toString()
            searchResultsFragment = SearchResultsFragmentV2.newInstance(binding.searchEditText.text.toString())
        }

        if (isVisible) {
            // Entries are named "SearchResult", unlike the unnamed entries of the other two child
            // screens.
            childFragmentManager.beginTransaction().addToBackStack("SearchResult").replace(
                binding.searchResultContainer.id,
                searchResultsFragment as SearchResultsFragmentV2
            ).commit()
        }
    }

}
