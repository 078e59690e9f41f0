// Shim for paging-runtime-ktx 2.x (not served): `DataSource.Factory.toLiveData(config)`, built
// with paging-runtime 2.1.2's LivePagedListBuilder.
package androidx.paging

import androidx.lifecycle.LiveData

fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(
    config: PagedList.Config
): LiveData<PagedList<Value>> = LivePagedListBuilder(this, config).build()
