/*
 * Hosts a child JobsListFragment for the user's own jobs and filters it by a state chosen in a
 * spinner. The spinner writes the chosen state index into CountViewModel.count, and an observer on
 * count copies it into the child's view model and reloads its jobs. onViewCreated must create the
 * child through replaceJobsFragment before onActivityCreated registers that observer, because the
 * observer reads the lateinit jobsFragment. Item callbacks and the action button go to the host
 * through the optional ServiceUserListener.
 */
package app.jobs.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import app.obrabex.datainterfaces.models.JobListType
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.ui.fragments.BaseFragment
import app.obrabex.ui.callbacks.JobItemListener
import app.obrabex.ui.callbacks.ServiceUserListener
import client.app.jobs.databinding.MyJobsFragmentBinding
import app.obrabex.home.vm.CountViewModel
import com.app.aydo.R
import javax.inject.Inject

class MyJobsFragment : BaseFragment(), JobItemListener {
    @Inject lateinit var factory: ViewModelProvider.Factory
    lateinit var vm: CountViewModel
    private lateinit var binding: MyJobsFragmentBinding
    private lateinit var jobsFragment: JobsListFragment
    private var listener: ServiceUserListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each change of count resets the child to MY_JOBS with no job filter and puts the
        // selected state into pageNumber before reloading; for example, count 2 sets pageNumber to
        // 2, and null clears it.
        vm.count.observe(viewLifecycleOwner, {
            val fragment = jobsFragment
            val state = vm.count.value
            fragment.vm.jobsListType = JobListType.MY_JOBS
            fragment.vm.pageNumber = state
            fragment.vm.jobFilter = null
            fragment.reloadJobs()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MyJobsFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Removes any earlier child, then creates a new one seeded with the current count and places
     * it in fJobs under JobsListFragment.TAG. commitAllowingStateLoss lets this run after state is
     * saved, and exceptions are caught and dropped.
     */
    fun replaceJobsFragment() {
        try {
            if (this::jobsFragment.isInitialized) {
                childFragmentManager.beginTransaction().remove(jobsFragment)
                    .commitAllowingStateLoss()
            }
            jobsFragment = JobsListFragment.newInstance(JobListType.MY_JOBS, vm.count.value)
            childFragmentManager.beginTransaction()
                .replace(R.id.fJobs, jobsFragment, JobsListFragment.TAG)
                .commitAllowingStateLoss()
        } catch (e: Exception){
        }
    }

    override fun onJobPriorityChanged(item: JobOutput, position: Int) {
        listener?.onJobAction(item, position)
    }

    override fun onJobStatusChanged(item: JobOutput, position: Int) {
        // Forwards the job's owner, and skips the call when owner is null.
        item.owner?.let { listener?.onUserProfileAction(it, position) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is ServiceUserListener) listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // count must exist before onViewCreated, which reads it when building the child fragment.
        vm = ViewModelProvider(this, factory).get(CountViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        replaceJobsFragment()
        binding.etJobState.apply {
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Subtracts one for the leading entry: position 0 gives null, and position 3 gives
                // 2.
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The first entry stands for "no state filter"
                    vm.count.value =
                        if (binding.etJobState.selectedItemPosition > 0) binding.etJobState.selectedItemPosition - 1 else null
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
        }
        // The adapter is set only while the fragment has a context, and its entries come from the
        // my_job_filters array.
        context?.let { context ->
            binding.etJobState.adapter = ArrayAdapter(
                context, R.layout.filter_text_item, R.id.filterText,
                resources.getStringArray(R.array.my_job_filters)
            )
        }
        binding.actionButton.setOnClickListener { listener?.let { it.onNotified() } }
    }

}
