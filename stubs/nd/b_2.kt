// Stand-in: the type of the merged helper's unused delegate field; nothing calls it.
package nd

interface b_2
