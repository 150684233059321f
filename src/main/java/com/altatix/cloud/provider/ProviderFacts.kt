package com.altatix.cloud.provider

import app.Clues
import app.Signals
import com.altatix.cloud.board.PanelRules
import com.altatix.cloud.setup.RankingHints

/**
 * Facts the shared code needs to label and drive a provider: the CLI it
 * installs, signal probes, ranking policy, panel labels and clues.
 */
internal data class ProviderFacts(
    val id: String,
    val label: String,
    val accountNoun: String,
    val scopeNoun: String?,
    val tool: ProviderTool,
    val signals: Signals = Signals.DEFAULT.defaults(),
    val ranking: RankingHints = RankingHints(),
    val panels: PanelRules = PanelRules(),
    val clues: Clues? = null
)
