/*
 * Onboarding page three. The AndroidX Fragment constructor that takes a layout id inflates
 * guide_third, so no onCreateView is needed.
 */
package app.main.core.base.common.shared.guide;

import androidx.fragment.app.Fragment;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

/**
 * Page 3 of the onboarding guide: a static page shown by the guide's pager.
 */
public class GuideThirdFragment extends Fragment {

    public GuideThirdFragment() {
        super(R.layout.guide_third);
    }
}
