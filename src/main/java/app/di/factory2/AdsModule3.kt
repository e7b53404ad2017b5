package app.di.factory2

class AdsModule3
