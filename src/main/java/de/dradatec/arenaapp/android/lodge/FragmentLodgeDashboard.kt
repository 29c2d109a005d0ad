/*
 * Shows a lodge customer's event dashboard, built from an event stored as JSON in encrypted shared
 * preferences. onViewCreated sets up the toolbar, a horizontal snapping news list and a ViewPager2
 * of empty placeholder pages that only drives the dots indicator. It then parses the stored event
 * and hands its parts to the render methods: welcome banner with an optional match fetch, news
 * fetched through DataRepository, and menu links. The news list and the pager follow each other in
 * both directions. Logout clears the session values, turns off push, removes the Batch tag and
 * navigates back.
 */
package de.dradatec.arenaapp.android.lodge

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import androidx.viewpager2.widget.ViewPager2

import com.batch.android.Batch
import com.google.gson.Gson
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.ContentListQuery
import de.dradatec.arenaapp.android.LogenkundenEventQuery
import de.dradatec.arenaapp.android.MatchQuery
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.currentChannelID
import de.dradatec.arenaapp.android.custom.extensions.ARENAIMAGEFORMATS
import de.dradatec.arenaapp.android.custom.extensions.addCloudinarySizeForDeviceParamsToUrl
import de.dradatec.arenaapp.android.custom.extensions.load
import de.dradatec.arenaapp.android.custom.extensions.setAltTag
import de.dradatec.arenaapp.android.custom.helper.DateHelper
import de.dradatec.arenaapp.android.custom.helper.LinksHelper
import de.dradatec.arenaapp.android.custom.helper.NotificationHelper
import de.dradatec.arenaapp.android.data.apollo.DataRepository
import de.dradatec.arenaapp.android.databinding.FragmentLodgeDashboardBinding

class FragmentLodgeDashboard :Fragment(R.layout.fragment_lodge_dashboard) {
    /**
     * The binding exists only while the fragment's view exists, so code that runs after an
     * asynchronous response has to check that the view is still there.
     */
    private val binding by viewBinding(FragmentLodgeDashboardBinding::bind)
    private lateinit var mEvent:LogenkundenEventQuery.StadiumAppLodgeEvent
    /**
     * This list backs LodgeNewsAdapter directly. renderNews changes it in place and then notifies
     * the adapter, so the adapter never needs a new list.
     */
    private val newsSliderData = ArrayList<ContentListQuery.Result>()
    /**
     * Assigned in onViewCreated before renderNews runs, because the news callback adds pages to
     * it.
     */
    lateinit var mViewPagerDummyAdapter: ViewPagerLodgeAdapter

    private fun renderLinks(menuList:List<LogenkundenEventQuery.MenuEntry>?){
        // Links are rendered only when the host is a LodgeActivity; with any other host the link
        // container stays empty.
        if(requireActivity() is LodgeActivity){
            LinksHelper().processLinks(requireActivity() as LodgeActivity, menuList, binding.containerLinks)
        }
    }

    private fun renderMatchTeaser(data:MatchQuery.Data?){

        // This runs inside the match callback, so the UI work is posted to the main thread. The
        // view check skips rendering when the response arrives after the fragment's view is gone.
        activity?.runOnUiThread {
            if(data!=null && view!=null){
                // The header line is the match-day value, a " | " separator and the kickoff date
                // formatted with the display time format.
                binding.includeLayoutWelcome.tvEventDate.text = "${data.match?.selectedData?.matchDayData?.arenaKeyValue?.value} | ${
                    DateHelper().getFormattedDateString(
                        "${data.match?.kickoff?.startDate}",
                        getString(R.string.timeformat_display1)
                    )
                }"
                binding.includeLayoutWelcome.tvEventTitle.text = data.match?.selectedData?.competitionData?.arenaKeyValue?.value
                val homeTeamLogoUrl = "${data.match?.home?.arenaTeam?.logo?.img?.url}"
                val awayTeamLogoUrl = "${data.match?.away?.arenaTeam?.logo?.img?.url}"
                binding.includeLayoutWelcome.ivTeamHome.load(homeTeamLogoUrl, false) {}
                binding.includeLayoutWelcome.ivTeamAway.load(awayTeamLogoUrl, false) {}
                binding.includeLayoutWelcome.ivTeamHome.setAltTag(data.match?.home?.arenaTeam?.logo?.img?.alt)
                binding.includeLayoutWelcome.ivTeamAway.setAltTag(data.match?.away?.arenaTeam?.logo?.img?.alt)
            }
        }

    }

    private fun renderNews(eventId:String?){

        val dataRepo = DataRepository()
        dataRepo.getContentList(
            currentChannelID,
            eventId
        ) { result ->
            // The list and pager pages are updated on the UI thread because this runs inside the
            // repository callback.
            requireActivity().runOnUiThread {
            // Both the list and the pager are cleared on every response, so calling renderNews
            // again rebuilds them instead of adding duplicates.
            newsSliderData.clear()
            mViewPagerDummyAdapter.clearFragment()
            result.first?.contentlist?.results?.let {
                newsSliderData.addAll(it)
                // one placeholder page per news item so the dots indicator matches the list
                for (nsd in newsSliderData){
                    mViewPagerDummyAdapter.addFragment(
                        Fragment()
                    )
                }
                (binding.recViewNews.adapter)?.notifyDataSetChanged()
                (binding.viewPagerDummy.adapter)?.notifyDataSetChanged()
            }
            }
        }
    }

    private fun renderWelcomeBanner(title:String?, backgroundImgUrl:String?, matchID:String?, altTag: String?){
        // The match teaser is filled in later by the repository callback. The header text and
        // background image below are set right away, whether or not a match id exists.
        if(matchID!=null){
            val dataRepository = DataRepository()
            dataRepository.getMatch(
                currentChannelID,
                matchID
            ) { match ->
                renderMatchTeaser(match.first)
            }
        }
        binding.includeLayoutWelcome.tvWelcomeHeader.text = title
        binding.includeLayoutWelcome.ivLodgeWelcomeBackground.load(backgroundImgUrl, false) {}
        binding.includeLayoutWelcome.ivLodgeWelcomeBackground.setAltTag(altTag)

    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? LodgeActivity)?.enableProgressbar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is a hard cast, unlike renderLinks and onResume, so any other host activity throws
        // here.
        val actBar = requireActivity() as LodgeActivity
        actBar.setSupportActionBar(binding.includeToolbar.toolbar)
        actBar.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        actBar.supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.includeToolbar.ivLogo.contentDescription =
            ARENAAPP.voiceOverTemplates?.getValue(R.string.key_vo_appheader)

        // Kept as a local value because the scroll listener below uses this same manager to find
        // the snapped item and its position.
        val layoutMAna = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recViewNews.setHasFixedSize(true)
        binding.recViewNews.layoutManager = layoutMAna

        binding.recViewNews.adapter = LodgeNewsAdapter(requireActivity(), newsSliderData)
        // The snap helper settles a fling with one news card snapped in place, so a single
        // position can be mirrored to the pager.
        val linearSnapHelper = LinearSnapHelper()
        linearSnapHelper.attachToRecyclerView(binding.recViewNews)

        // The page adapter is built with the activity's fragment manager and lifecycle, not the
        // fragment's own.
        mViewPagerDummyAdapter = ViewPagerLodgeAdapter(requireActivity().supportFragmentManager, requireActivity().lifecycle)
        binding.viewPagerDummy.adapter = mViewPagerDummyAdapter
        binding.springDotsIndicator.attachTo(binding.viewPagerDummy)
        // Pager to list: selecting a page, for example through the dots, scrolls the news list to
        // the same index.
        binding.viewPagerDummy.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.recViewNews.smoothScrollToPosition(position)
            }
        })

        binding.recViewNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // List to pager, only once scrolling has stopped. Example: the user flings to card
                // 3 and it snaps; the state turns idle, getPosition returns 3, and the pager moves
                // to page 3. onPageSelected(3) then asks the list to scroll to 3, where it already
                // is.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView = linearSnapHelper.findSnapView(layoutMAna)
                    if (snapView != null) {
                        val pos = layoutMAna.getPosition(snapView)
                        binding.viewPagerDummy.setCurrentItem(pos)
                        mViewPagerDummyAdapter.notifyDataSetChanged()
                    }
                }
            }
        })


        // The event is read from the JSON string stored under the lodge-session key and mapped
        // onto the generated query type.
        mEvent = Gson().fromJson(
            encryptedSharedPreferences.getString(getString(R.string.pref_key_lodgesession), ""),
            LogenkundenEventQuery.StadiumAppLodgeEvent::class.java
        )

        val title = mEvent.title
        val imageUrl = mEvent.backgroundImage?.img?.transformationPresets?.sixteenToNine?.tFPreset?.url
        // The 16:9 preset URL is turned into a string and given device-dependent size parameters
        // before loading.
        val imageUrl169 = "${imageUrl}".addCloudinarySizeForDeviceParamsToUrl(
            requireActivity(),
            ARENAIMAGEFORMATS.F16TO9
        )
        val matchID = mEvent.matchId
        val altTag = mEvent.backgroundImage?.img?.alt
        renderWelcomeBanner(title,imageUrl169, matchID, altTag)
        // The news title is set at once; the slides arrive later through the repository callback.
        renderNews(mEvent.newsId)
        binding.tvNewssliderTitle.text = mEvent.titleNews
        renderLinks(mEvent.menuEntries)
        binding.tvLinkListTitle.text = mEvent.titleMenu
        // Logout clears the session and session key, deactivates push, removes the lodge tag,
        // stores the push flag as false and only then navigates back. commit() writes
        // synchronously, so every value is saved before leaving.
        binding.btnLogout.setOnClickListener {
            encryptedSharedPreferences.edit().putString(getString(R.string.pref_key_lodgesession), "")
                .commit()
            encryptedSharedPreferences.edit().putString(getString(R.string.pref_key_lodgesessionkey), "")
                .commit()
            // Without a push registration id, the tag is removed with an empty value.
            val pushAudienceKey = mEvent.pushRegistrationId?:""
            NotificationHelper.deactivatePush((requireActivity() as AppCompatActivity)!!)
            Batch.User.editor()
                .removeTag(resources.getString(R.string.push_cat_lodge), pushAudienceKey)
                .save()
            encryptedSharedPreferences.edit().putBoolean(getString(R.string.pref_key_pushlodgeenabled),false).commit()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

    }
    /**
     * The getter runs on every access, so each read or edit builds a new
     * EncryptedSharedPreferences over the same file. The master key is fetched or created with the
     * AES256-GCM spec. Keys use deterministic AES256-SIV so the same name always finds the same
     * entry, and values use AES256-GCM. The application context ties the preferences to the app
     * rather than to this fragment.
     */
    val encryptedSharedPreferences: SharedPreferences
        get() {
            val mainKey = MasterKeys.getOrCreate(
                MasterKeys.AES256_GCM_SPEC
            )
            return EncryptedSharedPreferences.create(
                "secret_shared_prefs_file",
                mainKey,
                ARENAAPP.appContext,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
}
