/*
 * Groups the top-competition title, information-card and MPU ad delegates as read-only properties;
 * it has no behavior of its own.
 */
package app.competition.paper.content

import title.top.adapter.TitleTopCompetitionDelegate
import h.n.navigation.adapter.click.InformationItemDelegate
import ads.mpu.adapter.AdsMpuDelegate

class ContentDelegates(val titleTopCompetitionDelegateAdapter: TitleTopCompetitionDelegate,
                       val infoCardDelegateAdapter: InformationItemDelegate,
                       val mpuDelegateAdapter: AdsMpuDelegate) {
}
