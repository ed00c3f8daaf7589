/*
 * Scores one track of a TrackGroup against player settings and a selected language, then orders
 * candidates. The constructor fills every score from the format's flags, languages, roles and MIME
 * type. compareCandidates chains those scores in a fixed order, and compareTo sorts by that chain.
 */
package unnamed;

public final class TrackCandidate extends CandidateBase implements Comparable {
    public final boolean withinRendererCaps;
    public final int rankPrimary;
    public final int rankSecondary;
    public final int rankTertiary;
    public final boolean isDefaultTrack;
    public final boolean isForced;
    public final int languageScore;
    public final boolean hasCaptions;
    public final int labelScore;
    public final int isSelectable;

    public TrackCandidate(int rendererIndex, TrackGroup trackGroup, int trackIndex, PlayerSettings settings, int formatSupport, String selectedLanguage, String forcedLanguage) {
        super(rendererIndex, trackGroup, trackIndex);
        int notSelectable = 0;
        ImmutableStringList languages;

        withinRendererCaps = RendererSupport.isSupported(formatSupport, false);
        int formatFlags = this.format.selectionFlags;
        int disabledFlags = settings.disabledFlags;
        // Flags disabled in settings are masked off before bit 1 sets isDefaultTrack and bit 2
        // sets isForced. For example, format flags 3 with disabled flags 2 leave 1: a default
        // track that is not forced.
        int selectionFlags = (~disabledFlags) & formatFlags;
        isDefaultTrack = (selectionFlags & 1) != 0;
        isForced = (selectionFlags & 2) != 0;
        // The languages tried are forcedLanguage alone if given, else the preferred list, else one
        // empty string.
        if (forcedLanguage != null) {
            languages = ImmutableStringList.of(forcedLanguage);
        } else if (!settings.preferredLanguages.isEmpty()) {
            languages = settings.preferredLanguages;
        } else {
            languages = ImmutableStringList.of("");
        }
        // Index and score of the first language that matches the format
        int languageIndex = 0;
        int matchScore;
        // The first language with a positive score sets rankPrimary to its index and rankSecondary
        // to that score; for example, scores 0 then 3 give 1 and 3. No match gives
        // Integer.MAX_VALUE and 0.
        while (true) {
            if (languageIndex >= languages.size()) {
                matchScore = 0;
                languageIndex = Integer.MAX_VALUE;
                break;
            }
            matchScore = AudioCapabilities.getMatchScore(this.format, (String) languages.get(languageIndex), settings.allowMixedMime);
            if (matchScore > 0) {
                break;
            }
            languageIndex++;
        }
        rankPrimary = languageIndex;
        rankSecondary = matchScore;
        // With a forced language, the preferred roles are the same bits as the 0x440 mask tested
        // for hasCaptions.
        int preferredRoles = forcedLanguage != null ? 1088 : settings.preferredRoleFlags;
        int roleFlags = this.format.roleFlags;
        ScoreOrder scoreOrder = AudioCapabilities.ORDER;
        // rankTertiary counts role bits shared with the preferred roles, except that an exact
        // nonzero match gives Integer.MAX_VALUE. For example, roles 3 against preferred 1 give 1,
        // and roles 0 give 0.
        rankTertiary = (roleFlags == 0 || roleFlags != preferredRoles) ? Integer.bitCount(preferredRoles & roleFlags) : Integer.MAX_VALUE;
        this.hasCaptions = (this.format.roleFlags & 0x440) != 0;
        this.languageScore = AudioCapabilities.getMimeScore(this.format, settings.preferredMimeTypes);
        boolean unknownLanguage = AudioCapabilities.normalize(selectedLanguage) == null;
        this.labelScore = AudioCapabilities.getMatchScore(this.format, selectedLanguage, unknownLanguage);
        // eligible is 0 only when all of these hold: rankSecondary is at most 0; with no preferred
        // languages, rankTertiary is at most 0 and languageScore equals Integer.MAX_VALUE; the
        // track is not default; it is not forced with a positive labelScore; and forceLowest is
        // off. Otherwise eligible is 1.
        int eligible = this.rankSecondary <= 0
                && (!settings.preferredLanguages.isEmpty() || this.rankTertiary <= 0)
                && (!settings.preferredLanguages.isEmpty() || this.languageScore == Integer.MAX_VALUE)
                && !this.isDefaultTrack
                && (!this.isForced || this.labelScore <= 0)
                && !settings.forceLowest ? 0 : 1;
        // isSelectable is 1 only when the format is supported under allowMixedAudio and eligible
        // is 1.
        this.isSelectable = RendererSupport.isSupported(formatSupport, settings.allowMixedAudio) && eligible != 0 ? 1 : notSelectable;
    }

    @Override
    public final int getSelectability() {
        return this.isSelectable;
    }

    /**
     * No candidate is ever treated as a duplicate of another.
     */
    @Override
    public final boolean isDuplicateOf(CandidateBase candidateBase) {
        TrackCandidate audioTrackCandidate = (TrackCandidate) candidateBase;
        return false;
    }

    public final int compareCandidates(TrackCandidate trackCandidate) {
        boolean z = this.withinRendererCaps;
        boolean z2 = trackCandidate.withinRendererCaps;
        wj1 chain = wj1.a.c(z, z2);
        Integer num = this.rankPrimary;
        Integer num2 = trackCandidate.rankPrimary;
        hv6 ordering = hv6.b;
        hv6 reverse = hv6.c;
        wj1 chain2 = chain.b(num, num2, reverse).a(this.rankSecondary, trackCandidate.rankSecondary).a(this.rankTertiary, trackCandidate.rankTertiary).b(this.languageScore, trackCandidate.languageScore, reverse).c(this.isDefaultTrack, trackCandidate.isDefaultTrack);
        boolean z3 = this.isForced;
        boolean z4 = trackCandidate.isForced;
        // isForced is compared with hv6.b when this candidate's rankSecondary is 0 and with hv6.c
        // otherwise; only this side's value picks the order.
        if (this.rankSecondary != 0) {
            ordering = reverse;
        }
        wj1 chain3 = chain2.b(z3, z4, ordering).a(this.labelScore, trackCandidate.labelScore);
        // hasCaptions is compared only when this candidate's rankTertiary is 0.
        if (this.rankTertiary == 0) {
            chain3 = chain3.d(this.hasCaptions, trackCandidate.hasCaptions);
        }
        return chain3.e();
    }

    @Override
    public final int compareTo(Object object) {
        return this.compareCandidates((TrackCandidate) object);
    }
}
