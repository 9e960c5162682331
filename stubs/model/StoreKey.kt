// Stand-in for a disk store key.
package model

class StoreKey
