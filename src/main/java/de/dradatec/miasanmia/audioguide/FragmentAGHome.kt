/*
 * Shows one audio guide, picked from the app config by the "guideid" argument, as a two-column
 * grid of entries with a language spinner. Choosing a language either reuses data cached per
 * language code or asks the view model for it. Replies come back through the collector in
 * collect(), which may cache them and then redraw. The spinner listener, the collector and
 * layoutView share lastRequestedLang, pendingRequests, agBufferData and the two entry lists. Grid
 * taps open the audio activity with the whole item list, or the video player.
 */
package de.dradatec.miasanmia.audioguide

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.appconfig.AudioGuide
import de.dradatec.miasanmia.audioguide.adapter.AGGridAdapter
import de.dradatec.miasanmia.audioguide.adapter.AGGridAdapter.AGINTERFACE
import de.dradatec.miasanmia.audioguide.model.AudioGuideItem
import de.dradatec.miasanmia.audioguide.viewmodel.AudioGuideViewModel
import de.dradatec.miasanmia.databinding.FragmentAgHomeBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.graphql.ApolloStatus
import de.dradatec.miasanmia.kaltura.KalturaInitConfig
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton.appConfigArenaApp
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton.getLocalizedString
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface
import de.dradatec.miasanmia.tools.showAppDefaultDialog
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint(Fragment::class)
class FragmentAGHome :
    Hilt_FragmentAGHome(R.layout.fragment_ag_home) {


    /**
     * Bound to the fragment's view, so it is usable only between onViewCreated and the view's
     * destruction.
     */
    private val binding: FragmentAgHomeBinding by viewBinding(FragmentAgHomeBinding::bind)

    private val agViewModel: AudioGuideViewModel by viewModels()
    /**
     * Set in onViewCreated and read later by the spinner listener and the audio tracking call; the
     * listener only exists once this is set.
     */
    private lateinit var selAudioGuide: AudioGuide
    private lateinit var adapter: AGGridAdapter


    /**
     * Collection only runs while the view lifecycle is at least RESUMED. By then onViewCreated has
     * created the adapter and spinner, so layoutView can safely call notifyDataSetChanged.
     */
    private fun collect() {
        viewLifecycleOwner.lifecycleScope.launch {
            agViewModel.audioguide.flowWithLifecycle(
                this@FragmentAGHome.viewLifecycleOwner.lifecycle,
                Lifecycle.State.RESUMED
            )
                .distinctUntilChanged()
                .collect { result ->
                    when (result.status) {
                        ApolloStatus.LOADING -> {
                            enableProgress(true)

                        }
                        ApolloStatus.SUCCESS -> {
                            val agdata = result.data

                            // A response does not name its language. It is shown only while the
                            // selected language awaits one (not served from the buffer), and filed
                            // under it only when no other request is outstanding. Only the first
                            // one per language is kept; null data is never cached.
                            val awaited = !agBufferData.keys.contains(lastRequestedLang)
                            if (pendingRequests == 1 && awaited && agdata != null)
                                agBufferData.put(lastRequestedLang, agdata)
                            // The guard keeps the counter from going below zero when a reply
                            // arrives that this fragment did not request.
                            if (pendingRequests > 0) pendingRequests--

                            if (awaited && agdata?.stadiumAppAudioGuide != null)
                                layoutView(agdata)

                            enableProgress(false)
                        }
                        ApolloStatus.ERROR -> {
                            // A failed request only releases its slot in the counter; nothing is
                            // cached or drawn.
                            if (pendingRequests > 0) pendingRequests--
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Posts to the UI thread because the collector and the click callbacks can call this from any
     * context; the host activity must be an AGActivity or the cast throws.
     */
    private fun enableProgress(enable: Boolean) {
        requireActivity().runOnUiThread {
            (requireActivity() as AGActivity).enableProgressbar(enable)
        }
    }


    /**
     * Passed to AGGridAdapter by reference, so clearing and refilling this list in place is what
     * the adapter displays.
     */
    private var entryList = ArrayList<AudioGuideQuery.Entry>()
    /**
     * Kept index-aligned with entryList, one AudioGuideItem per entry, and handed whole to the
     * audio activity with the tapped position.
     */
    private var entryWorkList = ArrayList<AudioGuideItem>()

    /**
     * Appends the language code to the template resource string and looks the result up. For "de",
     * the key is the template text followed by "de".
     */
    private fun getLangDescriptor(langShort: String): String {
        val langString =
            resources.getString(R.string.key_audio_guide_language_template) + langShort
        return getLocalizedString(langString)
    }

    /**
     * A null argument leaves the current title, texts and grid unchanged.
     */
    private fun layoutView(agdata: AudioGuideQuery.Data?) {

        if (agdata != null) {

            binding.tvTitle.text = agdata.stadiumAppAudioGuide?.title ?: ""
            binding.tvSubtitle.text = agdata.stadiumAppAudioGuide?.text ?: ""

            // Both lists are cleared together so their indices stay matched after the refill.
            entryList.clear()
            entryWorkList.clear()

                agdata.stadiumAppAudioGuide?.entries?.forEach { entry ->
                    entryList.add(entry)
                    val url =
                        entry.image?.img?.transformationPresets?.oneToOne?.tFPreset?.url?.toString()
                    val audiourl = entry.audioUrl ?: ""
                    val video = entry.video
                    val title = entry.title
                    val subtitle = entry.subtitle
                    val kalturaId = video?.kalturaId

                    entryWorkList.add(
                        AudioGuideItem(
                            url, audiourl,
                            title,
                            subtitle,
                            kalturaId,
                            Constants.KALTURAURL,
                            appConfigArenaApp?.kaltura?.partnerId
                        )
                    )
                }
                adapter.notifyDataSetChanged()

        }
    }


    /**
     * Empty until the spinner reports its first selection; it is used as the cache key and the
     * tracking language.
     */
    private var lastRequestedLang = ""
    /**
     * Counts requests sent but not yet answered. The collector caches a reply only when this is
     * exactly 1.
     */
    private var pendingRequests = 0
    /**
     * Maps a language code to the first non-null reply filed under it; entries are never removed.
     */
    private var agBufferData = LinkedHashMap<String, AudioGuideQuery.Data>()




    private fun setupAccessibility() {
        val desc = getLocalizedAccessibilityBundleString(
            R.string.key_vo_audio_guide_language_dropdown
        )
        binding.spinnerLang.contentDescription = desc
    }

    /**
     * Spinner positions map one-to-one onto audioGuide.language, so position p in the listener is
     * language[p].
     */
    private fun setupLangSpinner(audioGuide: AudioGuide) {

        val langArr: ArrayList<String> = ArrayList()
        audioGuide.language.forEach { lang ->
            langArr.add(getLangDescriptor(lang))
        }

        binding.spinnerLang.adapter = ArrayAdapter(
            requireContext(),
            R.layout.item_dropdown,
            langArr
        )

        // Position 0 is preselected, and the listener receives the spinner's initial selection,
        // which loads the first language.
        binding.spinnerLang.setSelection(0)
        binding.spinnerLang.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, p: Int, id: Long) {

                enableProgress(true)

                lastRequestedLang = selAudioGuide.language[p]

                // speedup if we have the item
                if (agBufferData.keys.contains(lastRequestedLang)) {
                    layoutView(agBufferData[lastRequestedLang])
                    enableProgress(false)
                } else {
                    // Incremented before launching so the collector sees the outstanding count.
                    // For example, picking two uncached languages in a row makes it 2, so the
                    // first reply is not cached.
                    pendingRequests++
                    viewLifecycleOwner.lifecycleScope.launch {
                        agViewModel.getAudioGuide(
                            channelId = audioGuide.channelId,
                            lang = lastRequestedLang,
                            agId = audioGuide.guideid,
                        )
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Creates the adapter that layoutView later notifies, so this must run before any data
     * arrives.
     */
    private fun setupRecView() {


        adapter = AGGridAdapter(requireActivity(), entryList, object : AGINTERFACE {
            override fun startAudio(audioData: AudioGuideQuery.Entry?, startedFrom: Int) {

                enableProgress(true)


                val audiourl = audioData?.audioUrl ?: ""
                // An entry with no audio URL shows an error dialog; its first callback turns the
                // progress indicator off again.
                if (audiourl.length == 0) {
                    val s = getLocalizedString(R.string.key_audio_guide_error_audio)
                    showAppDefaultDialog(requireActivity(), s, "", "", "", true,false,
                        {
                            enableProgress(false)
                        },{})
                }
                else {

                    val Bundle = bundleOf("itemList" to entryWorkList, "startPosition" to startedFrom)
                    val itemName = audioData?.title ?: "-"
                    // Each title is tracked at most once per view model instance; a null title is
                    // tracked as "-".
                    if (!agViewModel.trackedTracks.contains(itemName)) {
                        agViewModel.trackedTracks.add(itemName)
                        mMiasanmiaTrackingInterface?.trackAudioGuide(
                            itemName, lastRequestedLang, selAudioGuide.guideid
                        )
                    }


                        val i = Intent(requireContext(), AGAudioActivity::class.java).apply {
                            // The audio activity receives the item list and start index inside a
                            // nested Bundle under "config".
                            putExtra("config", Bundle)
                        }
                        requireContext().startActivity(i)

                }

            }

            override fun startVideo(videoData: AudioGuideQuery.Entry?, startedFrom: Int) {
                // The progress indicator stays on until onResume hides it after returning from the
                // player.
                enableProgress(true)
                AGHelper.launchVideoPlayerWithQueryData(requireContext(),videoData)
            }
        })

        binding.recView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recView.adapter = adapter
    }


    /**
     * Returns false when no ActivityManager is available or it gives no service list;
     * Int.MAX_VALUE asks for every running service.
     */
    fun <T> Context.isServiceForegrounded(service: Class<T>): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        if (manager == null) return false
        val services = manager?.getRunningServices(Int.MAX_VALUE)
        if (services == null) return false
        // only the first running entry of this service class is considered
        return services.firstOrNull { it.service.className == service.name }?.foreground == true
    }

    interface MusicServiceCallback {
        fun setPlayStatus(status: String)

    }

    object Constants {
        /**
         * Passed as the base URL into every AudioGuideItem built in layoutView.
         */
        const val KALTURAURL = "https://cdnapisec.kaltura.com"
    }

    override fun onResume() {
        super.onResume()
        // Hides the progress indicator left on by startAudio or startVideo when the user comes
        // back from those activities.
        enableProgress(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableProgress(true)
        collect()

        KalturaInitConfig

        // A missing argument becomes an empty id, which matches no guide unless the config has one
        // with an empty id.
        val guideid = arguments?.getString("guideid") ?: ""
        try {
            // If no guide matches, find yields null and the cast throws. The catch then skips the
            // visibility switch and all setup, leaving the views as laid out.
            selAudioGuide = appConfigArenaApp?.audioGuide?.find { it.guideid == guideid } as AudioGuide
            binding.tvNoGuideHere.visibleOrGone(show = false, true)
            binding.spinnerLang.visibleOrGone(show = true, true)

            setupLangSpinner(selAudioGuide)

            setupRecView()

            setupAccessibility()

        } catch (e: Exception) {
            Timber.e(e)
            enableProgress(false)
        }

    }
}
