/*
 * Onboarding page two. The AndroidX Fragment constructor that takes a layout id inflates
 * guide_second, so no onCreateView is needed.
 */
package app.main.core.base.common.shared.guide;

import androidx.fragment.app.Fragment;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

/**
 * Page 2 of the onboarding guide: a static page shown by the guide's pager.
 */
public class GuideSecondFragment extends Fragment {

    public GuideSecondFragment() {
        super(R.layout.guide_second);
    }
}
