/*
 * Home-list block that only inflates the auth header layout; its click handling comes from
 * BlockViewHolder.bind.
 */
package com.zalvirix.app.ui.adapters.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvirix.app.R
import com.zalvirix.app.ui.adapters.HomeAdapterBlocks

class AuthViewHolder(inflater: LayoutInflater, parent: ViewGroup, blocType: HomeAdapterBlocks) :
    BlockViewHolder(inflater.inflate(R.layout.item_auth_header, parent, false), blocType)
