/*
 * Inflates FragmentEmptyBinding and returns its root; it keeps no binding, state or callbacks.
 */
package com.quarato.mygh.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quarato.mygh.databinding.FragmentEmptyBinding

/**
 * 空白页：每个标签一页，使 ViewPager 与标签的序号一致
 */
class EmptyFragment : Fragment() {
    /**
     * Passing false leaves it to the fragment manager to attach the view to container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentEmptyBinding.inflate(inflater, container, false).root
}
